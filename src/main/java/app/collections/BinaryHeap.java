/*
 * Keeps HeapNode objects in an array as a binary min-heap ordered by compareTo, with each node's
 * index field equal to its slot so a node can be removed by position. add appends the node at the
 * end and calls siftUp. removeAt moves the last node into the hole, then sifts it up or down. swap
 * is the only method that moves nodes, and it rewrites both index fields.
 */
package app.collections;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import tasks.HeapNode;
import tasks.NodeHeap;

/**
 * Array-backed binary min-heap of nodes; each node keeps its own position in {@code index}.
 */
public class BinaryHeap {

    /**
     * Every size read and write in this class goes through this updater on _size, using plain get
     * and set with no compare-and-set.
     */
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size");
    private volatile int _size;
    public HeapNode[] nodes;

    public final void add(HeapNode node) {
        // The cast succeeds only when this heap is a NodeHeap instance.
        node.setHeap((NodeHeap) this);
        HeapNode[] nodes = this.nodes;
        // Storage starts at 4 slots and doubles once it is full, so a fifth add on 4 slots copies
        // into 8.
        if (nodes == null) {
            nodes = new HeapNode[4];
            this.nodes = nodes;
        } else if (size() >= nodes.length) {
            Object[] grown = Arrays.copyOf(nodes, size() * 2);
            nodes = (HeapNode[]) grown;
            this.nodes = nodes;
        }
        int index = size();
        sizeUpdater.set(this, index + 1);
        nodes[index] = node;
        node.index = index;
        siftUp(index);
    }

    public final void swap(int i, int j) {
        HeapNode[] nodes = this.nodes;
        HeapNode second = nodes[j];
        HeapNode first = nodes[i];
        nodes[i] = second;
        nodes[j] = first;
        second.index = i;
        first.index = j;
    }

    /**
     * Callers pass a slot below size(). Example: with size 5, removeAt(1) drops size to 4, swaps
     * slots 1 and 4, restores order at slot 1, and returns the node now in slot 4 with its heap
     * cleared and its index set to -1. Removing the last slot skips the swap.
     */
    public final HeapNode removeAt(int index) {
        HeapNode[] nodes = this.nodes;
        sizeUpdater.set(this, size() - 1);
        reordered:
        {
            if (index < size()) {
                swap(index, size());
                // The moved node came from the bottom, so it can be smaller than the hole's
                // parent. In that case one swap plus siftUp from the parent finishes the work, and
                // sift-down is skipped.
                int parent = (index - 1) / 2;
                if (index > 0) {
                    HeapNode current = nodes[index];
                    HeapNode parentNode = nodes[parent];
                    if (current.compareTo(parentNode) < 0) {
                        swap(index, parent);
                        siftUp(parent);
                        break reordered;
                    }
                }
                // Sift down towards the smaller child
                while (true) {
                    int child = (index * 2) + 1;
                    if (child >= size()) {
                        break;
                    }
                    HeapNode[] currentNodes = this.nodes;
                    int right = child + 1;
                    if (right < size()) {
                        HeapNode rightNode = currentNodes[right];
                        HeapNode leftNode = currentNodes[child];
                        if (rightNode.compareTo(leftNode) < 0) {
                            child = right;
                        }
                    }
                    HeapNode node = currentNodes[index];
                    HeapNode childNode = currentNodes[child];
                    // Stops when the node is no larger than its smaller child, so equal keys never
                    // move down.
                    if (node.compareTo(childNode) <= 0) {
                        break;
                    }
                    swap(index, child);
                    index = child;
                }
            }
        }
        HeapNode removed = nodes[size()];
        removed.setHeap(null);
        removed.index = -1;
        nodes[size()] = null;
        return removed;
    }

    public final int size() {
        return sizeUpdater.get(this);
    }

    /**
     * Climbs while the node is smaller than its parent; for example, slot 5 compares with slot 2,
     * then slot 2 with slot 0.
     */
    public final void siftUp(int index) {
        int parent;
        for (; index > 0; index = parent) {
            HeapNode[] nodes = this.nodes;
            parent = (index - 1) / 2;
            HeapNode parentNode = nodes[parent];
            HeapNode node = nodes[index];
            if (parentNode.compareTo(node) <= 0) {
                return;
            }
            swap(index, parent);
        }
    }
}
