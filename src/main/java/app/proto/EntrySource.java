package app.proto;

/** A source of entries; ExecutorSelector takes one and picks mode 12. */
public interface EntrySource {
}
