package sdk.core.common;

/** Paths under external storage where the sdk keeps its files. */
public class StoragePaths {
    /** Folder of the stored device id, relative to external storage (starts with a separator). */
    public static String folderPath = "";
}
