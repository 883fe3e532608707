package stark.common.basic.media.bean;

/**
 * Stand-in for the outside library's image bean, which can't be had: a device image's path and
 * whether the user has selected it.
 */
public class ImgBean {

    private final String path;
    private boolean selected;

    public ImgBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
