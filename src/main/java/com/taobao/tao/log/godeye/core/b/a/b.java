package com.taobao.tao.log.godeye.core.b.a;

import java.io.Serializable;

public abstract class b {
    public a a;

    public b(a pl) {
        a = pl;
    }

    /*
     * the main function to kick off this action
     */
    public abstract void execute() throws Exception;

    /*
    * The payload, which contains the meat
    */
    public static class a implements Serializable{
        public void b(String i) {
            this.i = i;
        }

        public String c() {
            return i;
        }

        /*
         * string payload
         */
        public String i;

    }


}
