/*
 * Building an instance overwrites the static documentStore, so the AppState made most recently
 * decides which store AppState.documentStore returns.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Holds the document store that the reader reaches. The list screen makes one with the store
 * and the full list that it holds; the store hands the documents out itself.
 */
public class AppState {
    public static PdfDocumentStore documentStore;

    public AppState(PdfDocumentStore store, ArrayList<PdfFile> documents) {
        documentStore = store;
    }
}
