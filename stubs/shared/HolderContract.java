package shared;

/** Marks a holder used in several roles (see MultiHolder). */
public interface HolderContract {
}
