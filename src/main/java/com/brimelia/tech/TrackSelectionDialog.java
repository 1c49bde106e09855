/*
 * Builds a tabbed dialog where the user picks tracks for each supported track type, and returns
 * the result as new TrackSelectionParameters. The factory calls init, which splits the given
 * Tracks by type and gives each non-empty type its own TrackSelectionViewFragment. Each fragment
 * holds a working copy of that type's disabled flag and overrides, and tabFragments and
 * tabTrackTypes are the shared state the pager adapter reads. The selection view updates its
 * fragment through the listener callback. On OK, the click listener built in
 * createForTracksAndParameters rebuilds the parameters from every tab before the dialog is
 * dismissed.
 */
package com.brimelia.tech;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.ui.TrackSelectionView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TrackSelectionDialog extends DialogFragment {

  /**
   * Keyed by track type, with an entry only for types that had at least one group when init ran.
   */
  private final SparseArray<TrackSelectionViewFragment> tabFragments = new SparseArray<>();
  /**
   * Track types in tab order, a subset of SUPPORTED_TRACK_TYPES kept in that list's order; pager
   * position i maps to tabTrackTypes.get(i).
   */
  private final ArrayList<Integer> tabTrackTypes = new ArrayList<>();
  /**
   * Set by init; confirmAndDismiss calls it with BUTTON_POSITIVE to apply the selection.
   */
  private DialogInterface.OnClickListener onClickListener;
  private DialogInterface.OnDismissListener onDismissListener;
  /**
   * String resource id applied as the dialog title in onCreateDialog.
   */
  private int titleId;

  /** Listener for changes to the selected tracks. */
  public interface TrackSelectionListener {

    /**
     * Called when the selected tracks changed.
     *
     * @param parameters The Parameters with the selected tracks.
     */
    void onTracksSelected(TrackSelectionParameters parameters);
  }

  /**
   * Looks only at what the player's getCurrentTracks() returns; see the Tracks overload.
   */
  public static boolean willHaveContent(Player player) {
    return willHaveContent(player.getCurrentTracks());
  }

  /**
   * Returns true at the first group whose type is in SUPPORTED_TRACK_TYPES, and false for an empty
   * group list. This is the same filter init uses, so true means at least one tab would be built.
   */
  public static boolean willHaveContent(Tracks trackGroups) {
    UnmodifiableListIterator<Tracks.Group> iterator = trackGroups.getGroups().listIterator(0);
    while (iterator.hasNext()) {
      Tracks.Group trackGroup = iterator.next();
      if (SUPPORTED_TRACK_TYPES.contains(trackGroup.getType())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Uses the player's current tracks and parameters, allows adaptive selections but not multiple
   * overrides, and writes the confirmed parameters straight back through
   * setTrackSelectionParameters.
   */
  public static TrackSelectionDialog createForPlayer(
      Player player, DialogInterface.OnDismissListener onDismissListener) {
    Player own_player = player;
    return createForTracksAndParameters(
        R.string.track_selection_title, own_player.getCurrentTracks(), own_player.getTrackSelectionParameters(), true, false, own_player::setTrackSelectionParameters, onDismissListener);
  }

  public static TrackSelectionDialog createForTracksAndParameters(
      int titleId,
      Tracks tracks,
      TrackSelectionParameters parameters,
      boolean allowAdaptiveSelections,
      boolean allowMultipleOverrides,
      TrackSelectionListener trackSelectionListener,
      DialogInterface.OnDismissListener onDismissListener) {
    TrackSelectionDialog trackSelectionDialog = new TrackSelectionDialog();
    trackSelectionDialog.init(
        tracks,
        parameters,
        titleId,
        allowAdaptiveSelections,
        allowMultipleOverrides,
        (dialog, which) -> {
          // Starts from the parameters passed to the factory, so every field this loop does not
          // touch keeps those values.
          TrackSelectionParameters.Builder builder = parameters.buildUpon();
          for (int i = 0; i < SUPPORTED_TRACK_TYPES.size(); i++) {
            int trackType = (Integer) SUPPORTED_TRACK_TYPES.get(i);
            // Each supported type's disabled flag and overrides are replaced as a whole: the
            // existing overrides of that type are cleared, then the tab's current ones are added.
            // A type with no tab gets disabled=false and no overrides, because getIsDisabled and
            // getOverrides fall back to those.
            builder.setTrackTypeDisabled(trackType, trackSelectionDialog.getIsDisabled(trackType));
            builder.clearOverridesOfType(trackType);
            for (TrackSelectionOverride override : trackSelectionDialog.getOverrides(trackType).values()) {
              builder.addOverride(override);
            }
          }
          // Called once per OK press with the fully rebuilt parameters.
          trackSelectionListener.onTracksSelected(builder.build());
        },
        onDismissListener);
    return trackSelectionDialog;
  }



  /**
   * Static bridges to the private confirm and dismiss methods, so callers outside the class can
   * trigger them.
   */
  public static void onOkClick(TrackSelectionDialog dialog, View v)
  {
    dialog.confirmAndDismiss(v);
  }

  public static void onCancelClick(TrackSelectionDialog dialog, View v)
  {
    dialog.dismissDialog(v);
  }



  /**
   * Tab order is 2, 1, 3, which getTrackTypeString titles with the video, audio and text strings.
   */
  public static final ImmutableList<Integer> SUPPORTED_TRACK_TYPES =
      ImmutableList.of(
          2, 1,3);

  /**
   * Any value other than 1, 2 or 3 throws, so only types from SUPPORTED_TRACK_TYPES may reach this
   * method.
   */
  private static String getTrackTypeString(Resources resources, int trackType) {
    switch (trackType) {
      case 1:
        return resources.getString(R.string.exo_track_selection_title_audio);
      case 2:
        return resources.getString(R.string.exo_track_selection_title_video);
      case 3:
        return resources.getString(R.string.exo_track_selection_title_text);
      default:
        throw new IllegalArgumentException();
    }
  }

  public TrackSelectionDialog() {
    // Retaining the instance keeps the fields set by init across activity recreation, since none
    // of them are written to the Bundle.
    setRetainInstance(true);
  }

  private void init(
      Tracks tracks,
      TrackSelectionParameters parameters,
      int titleId,
      boolean allowAdaptiveSelections,
      boolean allowMultipleOverrides,
      DialogInterface.OnClickListener onClickListener,
      DialogInterface.OnDismissListener onDismissListener) {
    this.titleId = titleId;
    this.onClickListener = onClickListener;
    this.onDismissListener = onDismissListener;
    for (int i = 0; i < SUPPORTED_TRACK_TYPES.size(); i++) {
      int trackType = (Integer) SUPPORTED_TRACK_TYPES.get(i);
      ArrayList<Tracks.Group> trackGroupsForType = new ArrayList<>();
      UnmodifiableListIterator<Tracks.Group> iterator = tracks.getGroups().listIterator(0);
      while (iterator.hasNext()) {
        Tracks.Group trackGroup = iterator.next();
        // Groups are matched by exact type, so each group lands in at most one tab.
        if (trackGroup.getType() == trackType) {
          trackGroupsForType.add(trackGroup);
        }
      }
      // Types with no groups get no fragment and no tab. For example, tracks holding only audio
      // and text groups give tabTrackTypes [1, 3].
      if (!trackGroupsForType.isEmpty()) {
        TrackSelectionViewFragment tabFragment = new TrackSelectionViewFragment();
        boolean isDisabled = parameters.disabledTrackTypes.contains(trackType);
        // The full overrides map is passed; the fragment keeps only the entries that belong to its
        // own groups.
        Map<TrackGroup, TrackSelectionOverride> overrides = parameters.overrides;
        tabFragment.init(
            trackGroupsForType,
            isDisabled,
            overrides,
            allowAdaptiveSelections,
            allowMultipleOverrides);
        tabFragments.put(trackType, tabFragment);
        tabTrackTypes.add(trackType);
      }
    }
  }

  public boolean getIsDisabled(int trackType) {
    TrackSelectionViewFragment tabFragment = tabFragments.get(trackType);
    // No tab for the type counts as not disabled.
    return tabFragment != null && tabFragment.isDisabled;
  }

  public Map<TrackGroup, TrackSelectionOverride> getOverrides(int trackType) {
    TrackSelectionViewFragment tabFragment = tabFragments.get(trackType);
    // An empty map for a type without a tab lets the OK handler clear that type's overrides and
    // add none.
    return tabFragment == null ? Collections.emptyMap() : tabFragment.overrides;
  }

  private void dismissDialog(View v) {
    dismiss();
  }

  /**
   * The listener runs before dismiss so it reads the tabs' final state; getDialog() is passed as
   * the DialogInterface.
   */
  private void confirmAndDismiss(View v) {
    // Notify the listener
    onClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
    // Dismiss the dialog
    dismiss();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AppCompatDialog dialog =
        new AppCompatDialog(
            getActivity()
                , R.style.TrackSelectionDialogThemeOverlay);
    dialog.setTitle(titleId);
    return dialog;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View dialogView = inflater.inflate(R.layout.track_selection_dialog, container, false);
    TabLayout tabLayout = dialogView.findViewById(R.id.track_selection_dialog_tab_layout);
    ViewPager viewPager = dialogView.findViewById(R.id.track_selection_dialog_view_pager);
    Button cancelButton = dialogView.findViewById(R.id.track_selection_dialog_cancel_button);
    Button okButton = dialogView.findViewById(R.id.track_selection_dialog_ok_button);

    // The pages are nested fragments, so they go through the child fragment manager.
    viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager()));
    tabLayout.setupWithViewPager(viewPager);
    // The tab strip is hidden when only one track type has a tab.
    tabLayout.setVisibility(tabFragments.size() > 1 ? View.VISIBLE : View.GONE);

    cancelButton.setOnClickListener(new TrackDialogClickListener(this,0));
    okButton.setOnClickListener(new TrackDialogClickListener(this,1));
    return dialogView;
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    super.onDismiss(dialogInterface);
    // Runs after the fragment's own handling, for OK, Cancel and any other dismissal.
    onDismissListener.onDismiss(dialogInterface);
  }

  // Internal classes.


  public final class FragmentAdapter extends FragmentPagerAdapter {

    public FragmentAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public int getCount() {
      return tabTrackTypes.size();
    }

    @Override
    public Fragment getItem(int position) {
      // Returns the retained fragment built in init rather than creating a new one.
      return tabFragments.get(tabTrackTypes.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return getTrackTypeString(getResources(), tabTrackTypes.get(position));
    }
  }

  /**
   * Holds one track type's groups and the user's current choice for them, and acts as the
   * TrackSelectionView's listener.
   */
  public static final class TrackSelectionViewFragment extends Fragment
      implements TrackSelectionView.TrackSelectionListener {

    private boolean allowAdaptiveSelections;
    private boolean allowMultipleOverrides;
    boolean isDisabled;
    Map<TrackGroup, TrackSelectionOverride> overrides;
    private List<Tracks.Group> trackGroups;

    /** Creates a track selection view fragment. */
    public TrackSelectionViewFragment() {
      setRetainInstance(true);
    }

    public void init(
        List<Tracks.Group> trackGroups,
        boolean isDisabled,
        Map<TrackGroup, TrackSelectionOverride> overrides,
        boolean allowAdaptiveSelections,
        boolean allowMultipleOverrides) {
      this.trackGroups = trackGroups;
      this.isDisabled = isDisabled;
      this.allowAdaptiveSelections = allowAdaptiveSelections;
      this.allowMultipleOverrides = allowMultipleOverrides;
      // TrackSelectionView.filterOverrides keeps only the overrides for this tab's groups,
      // honouring allowMultipleOverrides. The result is copied into a mutable HashMap.
      this.overrides =
          new HashMap<>(TrackSelectionView.filterOverrides(overrides, trackGroups, allowMultipleOverrides));
    }

    @Override
    public void onTrackSelectionChanged(boolean isDisabled, Map<TrackGroup, TrackSelectionOverride> overrides) {
      // Replaces the state with the view's latest values; these are what getIsDisabled and
      // getOverrides return on OK.
      this.isDisabled = isDisabled;
      this.overrides = overrides;
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View rootView = inflater.inflate(R.layout.fragment_tracks_selection, container, false);
      TrackSelectionView selectionView = rootView.findViewById(R.id.exo_track_selection_view);
      // Shows the option that disables the whole track type, which sets isDisabled through the
      // callback.
      selectionView.setShowDisableOption(true);
      selectionView.setAllowMultipleOverrides(allowMultipleOverrides);
      selectionView.setAllowAdaptiveSelections(allowAdaptiveSelections);
      // Hand the view this fragment's tracks, disabled state and overrides, then refresh it.
      // This fragment receives selection changes through TrackSelectionView.TrackSelectionListener.
      // Contents are replaced rather than appended, so the view shows only this fragment's groups
      // and overrides.
      selectionView.init(trackGroups, isDisabled, overrides, null, this);
      return rootView;
    }
  }
}
