/*
 * Answer of the /black/list request: paging values and a time in DataBean, plus DatasBean entries
 * each carrying an id, a name and mob. Every field is read-only through getters.
 */
package com.jalvibex.passenger.bean;

import java.util.List;

public class BlacklistBean {
    private DataBean data;
    /**
     * Null when the answer has no list; the numeric fields default to 0.
     */
    private List<DatasBean> datas;

    public DataBean getData() {
        return data;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DataBean {
        private int pnow;
        private int pnum;
        private long time;

        public int getPnow() {
            return pnow;
        }

        public int getPnum() {
            return pnum;
        }

        public long getTime() {
            return time;
        }
    }

    public static class DatasBean {
        private String id;
        private String name;
        private String mob;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMob() {
            return mob;
        }
    }
}
