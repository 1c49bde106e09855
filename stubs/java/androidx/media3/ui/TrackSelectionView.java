// Stand-in for androidx.media3 (media3-ui): lists "None", "Auto" and one checkable row per track of its groups; a tap changes the overrides and tells the listener, as the real view does.
package androidx.media3.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps media3's override rules but always draws check boxes, while media3 uses single-choice rows
 * when neither adaptive nor multiple-group selection applies.
 */
public class TrackSelectionView extends LinearLayout {
    public interface TrackSelectionListener {
        void onTrackSelectionChanged(boolean isDisabled, Map<TrackGroup, TrackSelectionOverride> overrides);
    }

    private final List<Tracks.Group> trackGroups = new ArrayList<>();
    private final Map<TrackGroup, TrackSelectionOverride> overrides = new HashMap<>();
    private final List<CheckedTextView> trackViews = new ArrayList<>();
    private final CheckedTextView disableView;
    private final CheckedTextView defaultView;
    private boolean allowAdaptiveSelections = true;
    private boolean allowMultipleOverrides;
    private boolean isDisabled;
    private TrackSelectionListener listener;

    public TrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        disableView = addRow("None");
        disableView.setVisibility(GONE);
        disableView.setOnClickListener(v -> {
            isDisabled = true;
            overrides.clear();
            changed();
        });
        defaultView = addRow("Auto");
        defaultView.setOnClickListener(v -> {
            isDisabled = false;
            overrides.clear();
            changed();
        });
    }

    public void setShowDisableOption(boolean showDisableOption) {
        disableView.setVisibility(showDisableOption ? VISIBLE : GONE);
    }

    public void setAllowAdaptiveSelections(boolean allowAdaptiveSelections) {
        // Only stores the flag until the next init or tap; media3 redraws the rows at once.
        this.allowAdaptiveSelections = allowAdaptiveSelections;
    }

    public void setAllowMultipleOverrides(boolean allowMultipleOverrides) {
        // Only stores the flag; media3 also redraws at once and, when turned off, trims the
        // overrides to one.
        this.allowMultipleOverrides = allowMultipleOverrides;
    }

    public void init(List<Tracks.Group> trackGroups, boolean isDisabled, Map<TrackGroup, TrackSelectionOverride> overrides,
            Comparator<Format> trackFormatComparator, TrackSelectionListener listener) {
        this.isDisabled = isDisabled;
        this.listener = listener;
        this.trackGroups.clear();
        this.trackGroups.addAll(trackGroups);
        this.overrides.clear();
        this.overrides.putAll(filterOverrides(overrides, trackGroups, allowMultipleOverrides));
        for (CheckedTextView view : trackViews) {
            removeView(view);
        }
        trackViews.clear();
        // The format comparator is ignored, so rows keep each group's track order; media3 sorts
        // each group's tracks by it.
        for (int g = 0; g < trackGroups.size(); g++) {
            Tracks.Group group = trackGroups.get(g);
            for (int t = 0; t < group.length; t++) {
                CheckedTextView view = addRow(name(group.getTrackFormat(t)));
                view.setEnabled(group.isTrackSupported(t));
                final int groupIndex = g;
                final int trackIndex = t;
                view.setOnClickListener(v -> onTrackViewClicked(groupIndex, trackIndex));
                trackViews.add(view);
            }
        }
        updateViewStates();
    }

    public static Map<TrackGroup, TrackSelectionOverride> filterOverrides(Map<TrackGroup, TrackSelectionOverride> overrides,
            List<Tracks.Group> trackGroups, boolean allowMultipleOverrides) {
        HashMap<TrackGroup, TrackSelectionOverride> filtered = new HashMap<>();
        for (Tracks.Group group : trackGroups) {
            TrackSelectionOverride override = overrides.get(group.getMediaTrackGroup());
            if (override != null && (allowMultipleOverrides || filtered.isEmpty())) {
                filtered.put(override.mediaTrackGroup, override);
            }
        }
        return filtered;
    }

    private void onTrackViewClicked(int groupIndex, int trackIndex) {
        isDisabled = false;
        Tracks.Group group = trackGroups.get(groupIndex);
        TrackGroup mediaTrackGroup = group.getMediaTrackGroup();
        TrackSelectionOverride override = overrides.get(mediaTrackGroup);
        if (!allowMultipleOverrides && !overrides.isEmpty() && override == null) {
            overrides.clear();
        }
        boolean selected = override != null && override.trackIndices.contains(trackIndex);
        boolean adaptive = allowAdaptiveSelections && group.isAdaptiveSupported();
        if (selected && (adaptive || (allowMultipleOverrides && trackGroups.size() > 1))) {
            List<Integer> indices = new ArrayList<>(override.trackIndices);
            indices.remove((Integer) trackIndex);
            if (indices.isEmpty()) {
                overrides.remove(mediaTrackGroup);
            } else {
                overrides.put(mediaTrackGroup, new TrackSelectionOverride(mediaTrackGroup, indices));
            }
        } else if (!selected) {
            List<Integer> indices = new ArrayList<>();
            if (adaptive && override != null) {
                indices.addAll(override.trackIndices);
            }
            indices.add(trackIndex);
            overrides.put(mediaTrackGroup, new TrackSelectionOverride(mediaTrackGroup, indices));
        }
        changed();
    }

    private void changed() {
        updateViewStates();
        if (listener != null) {
            listener.onTrackSelectionChanged(isDisabled, overrides);
        }
    }

    private void updateViewStates() {
        disableView.setChecked(isDisabled);
        defaultView.setChecked(!isDisabled && overrides.isEmpty());
        int row = 0;
        for (Tracks.Group group : trackGroups) {
            TrackSelectionOverride override = overrides.get(group.getMediaTrackGroup());
            for (int t = 0; t < group.length; t++) {
                trackViews.get(row++).setChecked(override != null && override.trackIndices.contains(t));
            }
        }
    }

    private CheckedTextView addRow(String text) {
        CheckedTextView view = new CheckedTextView(getContext());
        view.setText(text);
        TypedArray checkMark = getContext().obtainStyledAttributes(new int[] {android.R.attr.listChoiceIndicatorMultiple});
        view.setCheckMarkDrawable(checkMark.getDrawable(0));
        checkMark.recycle();
        view.setPadding(24, 24, 24, 24);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Names come from label or language, size and bitrate; media3 names tracks with a
     * TrackNameProvider and localized strings.
     */
    private static String name(Format format) {
        List<String> parts = new ArrayList<>();
        if (format.label != null) {
            parts.add(format.label);
        } else if (format.language != null) {
            parts.add(Locale.forLanguageTag(format.language).getDisplayName());
        }
        if (format.width > 0 && format.height > 0) {
            parts.add(format.width + " × " + format.height);
        }
        if (format.bitrate > 0) {
            parts.add(String.format(Locale.US, "%.2f Mbps", format.bitrate / 1000000f));
        }
        return parts.isEmpty() ? "Unknown" : String.join(", ", parts);
    }
}
