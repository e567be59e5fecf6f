/*
 * A plain mutable record with public fields; only uri, name, path and id have getters, while
 * folder name, category, size and last-modified can be set but can only be read through the
 * fields.
 */
package unnamed;

import android.net.Uri;

/**
 * One PDF as the list shows it and the reader opens it.
 */
public class PdfFile {
    public Uri uri;
    public String name;
    public String path;
    public String folderName;
    public String category;
    public long size;
    public long lastModified;
    /**
     * Defaults to 0, so an object that was never given an id cannot be told apart from one whose
     * id is 0.
     */
    public int id;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
