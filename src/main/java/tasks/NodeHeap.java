package tasks;

import app.collections.BinaryHeap;

/** The heap of HeapNodes. */
public class NodeHeap extends BinaryHeap {
}
