package com.taobao.tao.log.godeye.core.b.a;

import com.taobao.tao.log.godeye.core.control.Godeye;

public class a extends b {
    public a(b.a pl) {
        super(pl);
    }

    @Override
    public void execute() throws Exception {
    /* Reflective action payload
     * the payload string names the class to load, generally a fully qualified class name.
     * The class is only instantiated when it implements the expected api type.
     */
        Class<com.taobao.tao.log.godeye.api.c.a> expectedType = com.taobao.tao.log.godeye.api.c.a.class;
        Class reflectiveClass = Class.forName(a.c(), false, getClass().getClassLoader());
        if (expectedType.isAssignableFrom(reflectiveClass)) {
            com.taobao.tao.log.godeye.api.c.a reflectiveInit =
                    (com.taobao.tao.log.godeye.api.c.a) reflectiveClass.newInstance();
            reflectiveInit.a(Godeye.sharedInstance().getApplication(), Godeye.sharedInstance());
        }
    }
}
