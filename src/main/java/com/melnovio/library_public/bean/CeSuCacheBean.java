/*
 * Plain holder for a list of ItemBean records. Each record keeps text fields ip, date, SSID,
 * speed, download, upload and phoneName, plus numeric fields uploadImage, playGames, tvScore and
 * speedSize. Every ItemBean setter returns the same ItemBean, so calls can be chained, e.g. new
 * ItemBean().setIp(ip).setSpeedSize(n).setTvScore(s).
 */
package com.melnovio.library_public.bean;

import java.util.List;

public class CeSuCacheBean {
    /**
     * Null until setItem is called. The setter stores the reference it is given, so later changes
     * to that list show through getItem.
     */
    private List<ItemBean> item;

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    /**
     * Static nested class, so records can be built without an outer CeSuCacheBean instance.
     */
    public static class ItemBean {
        private String ip;
        private String date;
        private String SSID;
        private String speed;
        private String download;
        private String upload;
        /**
         * int fields start at 0 and the long at 0 even without an initializer; the explicit = 0 on
         * the next three fields only makes that visible.
         */
        private int uploadImage;
        private int playGames = 0;
        private int tvScore = 0;
        /**
         * The only long among the numbers. speed, download and upload are kept as strings, not
         * numbers, so any arithmetic on them needs parsing first.
         */
        private long speedSize = 0;
        private String phoneName;

        public int getTvScore() {
            return tvScore;
        }

        public ItemBean setTvScore(int tvScore) {
            this.tvScore = tvScore;
            return this;
        }

        public int getPlayGames() {
            return playGames;
        }

        public ItemBean setPlayGames(int playGames) {
            this.playGames = playGames;
            return this;
        }

        public int getUploadImage() {
            return uploadImage;
        }

        public ItemBean setUploadImage(int uploadImage) {
            this.uploadImage = uploadImage;
            return this;
        }

        public String getPhoneName() {
            return phoneName;
        }

        public ItemBean setPhoneName(String phoneName) {
            this.phoneName = phoneName;
            return this;
        }

        public long getSpeedSize() {
            return speedSize;
        }

        public ItemBean setSpeedSize(long speedSize) {
            this.speedSize = speedSize;
            return this;
        }

        public String getIp() {
            return ip;
        }

        public ItemBean setIp(String ip) {
            this.ip = ip;
            return this;
        }

        public String getDate() {
            return date;
        }

        public ItemBean setDate(String date) {
            this.date = date;
            return this;
        }

        public String getSSID() {
            return SSID;
        }

        public ItemBean setSSID(String SSID) {
            this.SSID = SSID;
            return this;
        }

        public String getSpeed() {
            return speed;
        }

        public ItemBean setSpeed(String speed) {
            this.speed = speed;
            return this;
        }

        public String getDownload() {
            return download;
        }

        public ItemBean setDownload(String download) {
            this.download = download;
            return this;
        }

        public String getUpload() {
            return upload;
        }

        public ItemBean setUpload(String upload) {
            this.upload = upload;
            return this;
        }
    }
}
