package welmevex.ldqpirh.ffour.entity;

/**
 * A file offered for import. type picks CheckFileAdapter's icon: 3 is a txt file.
 */
public class DocumentModel {
    private final String title;
    private final String path;
    private final int type;

    public DocumentModel(String title, String path, int type) {
        this.title = title;
        this.path = path;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
