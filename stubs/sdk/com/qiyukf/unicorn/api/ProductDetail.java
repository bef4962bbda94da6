// Stand-in for Qiyu's ProductDetail (not served here): the product a consultation is about.
package com.qiyukf.unicorn.api;

/**
 * Only the title and always-send flag are kept; Qiyu's ProductDetail also carries a description,
 * picture and link.
 */
public class ProductDetail {
    private String title;
    private boolean alwaysSend;

    public String getTitle() {
        return title;
    }

    public boolean isAlwaysSend() {
        return alwaysSend;
    }

    public static class Builder {
        private final ProductDetail detail = new ProductDetail();

        public Builder setTitle(String title) {
            detail.title = title;
            return this;
        }

        public Builder setAlwaysSend(boolean alwaysSend) {
            detail.alwaysSend = alwaysSend;
            return this;
        }

        public ProductDetail build() {
            return detail;
        }
    }
}
