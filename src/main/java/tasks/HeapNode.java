package tasks;

/** An element of a BinaryHeap; it knows the heap it is in and its slot there. */
public abstract class HeapNode implements Comparable<HeapNode> {
    /** The node's slot in its heap's array, -1 when it is in none. */
    public int index = -1;
    private NodeHeap heap;

    public NodeHeap getHeap() {
        return heap;
    }

    public void setHeap(NodeHeap heap) {
        this.heap = heap;
    }
}
