/*
 * Exercises support classes one at a time under Robolectric with a plain Application: a percent
 * codec that is also an encoder configurator and page transformer, a binary heap whose nodes track
 * their slots, protobuf round trips, a selector whose integer mode picks its behaviour, a priority
 * mapping and a channel's toString. Each test builds its object directly and checks concrete
 * values, so the expected strings and numbers here are what a change must keep.
 */
package com.brimelia.tech;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import app.channels.AbstractChannel;
import app.collections.BinaryHeap;
import app.context.EmptyExecutionContext;
import app.context.ExecutionContext;
import app.location.LatLng;
import app.location.LatLngBuilder;
import app.overflow.OverflowStrategy;
import app.priority.PriorityMapping;
import app.proto.EntrySource;
import app.proto.ExecutorSelector;
import app.proto.OptionsBuilder;
import app.ui.PercentCodecConfigurator;
import codec.DataFrame;
import codec.HeaderFrame;
import codec.RecordFrame;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;
import com.google.protobuf.MessageLite;
import encoders.ExtensionInfoEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import records.ExtensionInfo;
import tasks.HeapNode;
import tasks.NodeHeap;
import transport.Priority;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SupportCodeTest {
  private static final PercentCodecConfigurator CODEC = PercentCodecConfigurator.ENCODER;

  @Test
  public void percentCodecEscapesNonAsciiAndPercentAndKeepsMalformedEscapes() {
    // Worked example: 'a' stays, '%' becomes %25, é is the UTF-8 bytes C3 A9 written as %C3%A9 and
    // the newline %0A; decoding gives the input back.
    byte[] encoded = CODEC.percentEncode("a%é\n");
    assertEquals("a%25%C3%A9%0A", new String(encoded, UTF_8));
    assertEquals("a%é\n", CODEC.percentDecode(encoded));
    assertArrayEquals("plain text".getBytes(UTF_8), CODEC.percentEncode("plain text"));
    assertEquals("plain text", CODEC.percentDecode("plain text".getBytes(UTF_8)));
    // A '%' without two hex digits after it is kept as text, as is the cut-short '%4' at the end,
    // while %E2%82%AC decodes as the three UTF-8 bytes of the euro sign.
    assertEquals("100%zz ok €", CODEC.percentDecode("100%zz ok %E2%82%AC".getBytes(UTF_8)));
    assertEquals("ends in %4", CODEC.percentDecode("ends in %4".getBytes(UTF_8)));
  }

  /** A config that keeps what is registered on it. */
  private static final class Registry implements EncoderConfig<Registry> {
    /**
     * Insertion order is kept; a second registration for the same class would replace the first
     * and lower the count checked below.
     */
    final Map<Class<?>, ObjectEncoder<?>> encoders = new LinkedHashMap<>();

    Registry configured() {
      CODEC.configure(this);
      return this;
    }

    @Override
    public <U> Registry registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder) {
      encoders.put(type, encoder);
      return this;
    }

    @Override
    public <U> Registry registerEncoder(Class<U> type, ValueEncoder<? super U> encoder) {
      // Any value encoder registration fails the test at once, naming the type, so the
      // configurator may register object encoders only.
      throw new AssertionError(type);
    }
  }

  @Test
  public void configuratorRegistersItsEncoders() throws Exception {
    Map<Class<?>, ObjectEncoder<?>> encoders = new Registry().configured().encoders;
    // Seven distinct classes get an object encoder, and ExtensionInfo maps to the shared instance.
    assertEquals(7, encoders.size());
    assertSame(ExtensionInfoEncoder.INSTANCE, encoders.get(ExtensionInfo.class));
  }

  @Test
  public void pageTransformHidesPagesPastOneAndScalesTheRest() {
    View page = new View(RuntimeEnvironment.getApplication());
    page.layout(0, 0, 200, 100);
    // Positions below -1, above 1 and NaN each hide the page; alpha is reset to 1 first so each
    // case proves the transform set it to 0.
    for (float hidden : new float[] {-1.5f, 1.01f, Float.NaN}) {
      page.setAlpha(1f);
      CODEC.transformPage(page, hidden);
      assertEquals(0f, page.getAlpha(), 0f);
    }
    // The expected values fit scale = max(0.85, 1 - |p|) and alpha = 0.5 + (scale - 0.85) / 0.15 *
    // 0.5: at -0.1 scale is 0.9 and alpha 2/3, and 7.5 px is 10 px of side margin (200 * 0.1 / 2)
    // less half the 5 px top margin (100 * 0.1 / 2).
    CODEC.transformPage(page, -0.1f);
    assertEquals(0.9f, page.getScaleX(), 1e-5f);
    assertEquals(2f / 3f, page.getAlpha(), 1e-5f);
    assertEquals(7.5f, page.getTranslationX(), 1e-4f);
    // At 0.5 the scale falls to its 0.85 floor, which gives alpha 0.5.
    CODEC.transformPage(page, 0.5f);
    assertEquals(0.85f, page.getScaleY(), 1e-5f);
    assertEquals(0.5f, page.getAlpha(), 1e-5f);
    CODEC.transformPage(page, 0f);
    assertEquals(1f, page.getScaleX(), 0f);
    assertEquals(1f, page.getAlpha(), 0f);
  }

  private static final class Node extends HeapNode {
    final int key;

    Node(int key) {
      this.key = key;
    }

    @Override
    public int compareTo(HeapNode other) {
      // The cast assumes every node in the heap is a Node.
      return Integer.compare(key, ((Node) other).key);
    }
  }

  /**
   * For each used slot, the node must record that slot and its heap and must not be smaller than
   * its parent at (i - 1) / 2.
   */
  private static void assertHeap(BinaryHeap heap) {
    for (int i = 0; i < heap.size(); i++) {
      assertEquals(i, heap.nodes[i].index);
      assertSame(heap, heap.nodes[i].getHeap());
      assertTrue(i == 0 || heap.nodes[(i - 1) / 2].compareTo(heap.nodes[i]) <= 0);
    }
  }

  private static int key(HeapNode node) {
    return ((Node) node).key;
  }

  @Test
  public void binaryHeapKeepsTheSmallestOnTopWithEachNodesIndex() {
    NodeHeap heap = new NodeHeap();
    for (int key : new int[] {1, 10, 2, 11, 12, 3, 4}) {
      heap.add(new Node(key));
      assertHeap(heap);
    }
    // The array has 8 slots for 7 nodes, so size, not nodes.length, bounds the used part.
    assertEquals(8, heap.nodes.length);
    // The last node moves into slot 3 and, smaller than its new parent 10, climbs to slot 1.
    HeapNode removed = heap.removeAt(3);
    assertEquals(11, key(removed));
    // A removed node is detached: index -1 and no heap.
    assertEquals(-1, removed.index);
    assertNull(removed.getHeap());
    assertEquals(4, key(heap.nodes[1]));
    assertHeap(heap);
    // Taking the top six times yields the remaining keys in ascending order.
    for (int expected : new int[] {1, 2, 3, 4, 10, 12}) {
      assertEquals(expected, key(heap.removeAt(0)));
      assertHeap(heap);
    }
    assertEquals(0, heap.size());
  }

  @Test
  public void protoMessagesSurviveWriteAndParse() throws Exception {
    LatLngBuilder builder = LatLng.newBuilder();
    builder.setLatitude(48.8566);
    builder.setLongitude(-2.35);
    LatLng place = builder.build();
    // The built message's bytes, parsed by the default instance's parser, give back both doubles
    // exactly; unset fields read as 0.
    LatLng parsed = LatLng.getDefaultInstance().getParserForType().parseFrom(place.toByteArray());
    assertEquals(48.8566, parsed.getLatitude(), 0);
    assertEquals(-2.35, parsed.getLongitude(), 0);
    assertEquals(0, LatLng.getDefaultInstance().getLatitude(), 0);

    OptionsBuilder options = new OptionsBuilder();
    options.setLabels(Map.of("a", "1", "b", "2"));
    // A second setLabels merges: b becomes 3 and a stays 1, which is why the result equals one
    // given a=1, b=3 in one call.
    options.setLabels(Map.of("b", "3"));
    options.setName("main");
    options.setVersion(2);
    MessageLite built = options.build();
    assertEquals(built, built.getParserForType().parseFrom(built.toByteArray()));
    OptionsBuilder replaced = new OptionsBuilder();
    replaced.setLabels(Map.of("a", "1", "b", "3"));
    replaced.setName("main");
    replaced.setVersion(2);
    assertEquals(built, replaced.build());
  }

  @Test
  public void executorSelectorModesPickWhatTheyDescribe() throws Exception {
    // The constructor sets the mode: none or any Object gives 7, a ChannelHandle 10 and an
    // EntrySource 12, even for null.
    assertEquals(7, new ExecutorSelector().mode);
    assertEquals(7, new ExecutorSelector((Object) "ignored").mode);
    assertEquals(10, new ExecutorSelector((v4.ChannelHandle) null).mode);
    assertEquals(12, new ExecutorSelector((EntrySource) null).mode);

    // Mode 21 gives a scheduled executor that is not a ScheduledThreadPoolExecutor itself; modes
    // 20 and 7 give pools whose first daemon threads carry the names checked.
    ScheduledExecutorService timer = (ScheduledExecutorService) new ExecutorSelector(21).createExecutor();
    assertFalse(timer instanceof ScheduledThreadPoolExecutor);
    assertEquals("grpc-timer-0 true", timer.schedule(ExecutorThread::describe, 1, TimeUnit.MILLISECONDS).get());
    timer.shutdown();
    for (int mode : new int[] {20, 7}) {
      ExecutorService pool = (ExecutorService) new ExecutorSelector(mode).createExecutor();
      assertEquals(mode == 20 ? "grpc-default-executor-0 true" : "grpc-okhttp-0 true",
          pool.submit(ExecutorThread::describe).get());
      pool.shutdown();
    }

    // Each frame returns a fixed size, so the result shows which cast the mode chose; mode 10
    // fails on a data frame.
    HeaderFrame header = () -> 10;
    DataFrame data = () -> 20;
    RecordFrame record = () -> 9;
    assertEquals(10, new ExecutorSelector(10).getSerializedSize(header));
    assertEquals(9, new ExecutorSelector(9).getSerializedSize(record));
    assertEquals(20, new ExecutorSelector(3).getSerializedSize(data));
    assertThrows(ClassCastException.class, () -> new ExecutorSelector(10).getSerializedSize(data));

    // Mode 27 rejects and mode 26 accepts the same input; modes 8 and 28 give fixed strings.
    assertFalse(new ExecutorSelector(27).test("x"));
    assertTrue(new ExecutorSelector(26).test("x"));
    assertEquals("service config is unused", new ExecutorSelector(8).toString());
    assertEquals("IdentityFunction", new ExecutorSelector(28).toString());
  }

  private static final class ExecutorThread {
    static String describe() {
      return Thread.currentThread().getName() + " " + Thread.currentThread().isDaemon();
    }
  }

  @Test
  public void priorityMappingRejectsAnUnknownValue() {
    assertSame(Priority.VERY_LOW, PriorityMapping.fromValue(1));
    assertEquals(2, PriorityMapping.toValue(Priority.HIGHEST));
    IllegalArgumentException error =
        assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(3));
    // An unmapped value throws, and the message carries the value.
    assertEquals("Unknown Priority for value 3", error.getMessage());
  }

  private static final class Channel extends AbstractChannel {
    Channel(ExecutionContext context, int capacity, OverflowStrategy overflow) {
      super(context, capacity, overflow);
    }
  }

  @Test
  public void channelListsOnlyItsNonDefaultSettings() {
    // Context, capacity -3 and SUSPEND all count as defaults here and are left out; each differing
    // setting appears as name=value.
    assertEquals("Channel[]", new Channel(EmptyExecutionContext.INSTANCE, -3, OverflowStrategy.SUSPEND).toString());
    ExecutionContext context = new ExecutionContext() {
      @Override
      public String toString() {
        return "io";
      }
    };
    assertEquals("Channel[context=io, capacity=5, onBufferOverflow=DROP_OLDEST]",
        new Channel(context, 5, OverflowStrategy.DROP_OLDEST).toString());
  }
}
