package com.nortevik.component.recipe.discover.widget.dialog;

/**
 * One page of the recipe feature introduction. url holds the drawable id of the page image; the
 * first page shows the model name instead of content, and only the last sets showDone.
 */
public class FeatureBean {

    private String title;
    private String content;
    private String name;
    private Integer url;
    private boolean showDone;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getUrl() {
        return url;
    }

    public void setUrl(Integer url) {
        this.url = url;
    }

    public boolean isShowDone() {
        return showDone;
    }

    public void setShowDone(boolean showDone) {
        this.showDone = showDone;
    }
}
