/*
 * An interface whose getFiles is typed as ArrayList, so implementations return a concrete list
 * type that callers can change.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The list of documents that the reader checks a new name against and tells of a rename.
 */
public interface PdfDocumentStore {
    ArrayList<PdfFile> getFiles();

    /** The file now stands under its new name; oldName is the name it had. */
    void onFileRenamed(PdfFile file, String oldName);
}
