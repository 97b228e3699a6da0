package news.vn.mvp.main.model;

/**
 * One entry of a paper's header menu, as the news API sends it.
 */
public class HeaderMenuResponse {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
