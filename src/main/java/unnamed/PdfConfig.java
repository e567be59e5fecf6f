/*
 * A mutable holder whose only fixed field is the encrypted flag, set in the constructor; the other
 * fields keep Java defaults (null for strings and the array, 0 for ints) until a setter or a
 * direct assignment changes them.
 */
package unnamed;

import android.content.ClipData;

/**
 * What PdfListPresenter chooses for a PDF made from images, handed on to PdfGenerator. What it
 * leaves unset stays off: no passwords, no border, no footer.
 */
public class PdfConfig {
    public final boolean encrypted;
    public ClipData clipData;
    public String fileName;
    public String creator;
    public String pageSize;
    public int backgroundColor;
    /**
     * Stays null until setPageOptions runs.
     */
    public int[] pageOptions;
    /**
     * Public like every field here, so it can be assigned without a setter; unless assigned, it is
     * null.
     */
    public String userPassword;
    public String ownerPassword;
    public String footerText;
    public int borderWidth;

    public PdfConfig(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public ClipData getClipData() {
        return clipData;
    }

    public void setClipData(ClipData clipData) {
        this.clipData = clipData;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    /**
     * Returns the value that setPageSize wrote.
     */
    public String getPageSetting() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /** Resize, show pages, maintain proportions and page numbers, in that order. */
    public void setPageOptions(int resize, int showPages, int maintainProportions, int numberPages) {
        // A new four-element array on every call: for example, setPageOptions(1, 0, 1, 1) gives
        // {1, 0, 1, 1}, so index 1 holds the show-pages value.
        this.pageOptions = new int[]{resize, showPages, maintainProportions, numberPages};
    }

    public String getUserPassword() {
        return userPassword;
    }

    public String getOwnerPassword() {
        return ownerPassword;
    }

    public String getFooterText() {
        return footerText;
    }

    public int getBorderWidth() {
        return borderWidth;
    }
}
