package app.shared;

/** An instance shared by every user. */
public interface SharedInstance {
}
