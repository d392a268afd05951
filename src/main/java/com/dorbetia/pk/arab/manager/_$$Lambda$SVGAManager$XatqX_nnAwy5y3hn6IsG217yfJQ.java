package com.dorbetia.pk.arab.manager;

import com.dorbetia.pk.arab.base.Action1;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.concurrent.atomic.AtomicBoolean;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$SVGAManager$XatqX_nnAwy5y3hn6IsG217yfJQ implements Action1 {
    public final /* synthetic */ Action1 f$0;
    public final /* synthetic */ AtomicBoolean f$1;

    public /* synthetic */ _$$Lambda$SVGAManager$XatqX_nnAwy5y3hn6IsG217yfJQ(Action1 action1, AtomicBoolean atomicBoolean) {
        this.f$0 = action1;
        this.f$1 = atomicBoolean;
    }

    @Override // com.dorbetia.pk.arab.base.Action1
    public final void action(Object entity) {
        Action1 action1 = this.f$0;
        AtomicBoolean finished = this.f$1;
        SVGAVideoEntity videoEntity = (SVGAVideoEntity) entity;
        SVGAManager svgaManager = SVGAManager.sManager;
        if (action1 != null && !finished.get()) {
            action1.action(videoEntity);
        }
        finished.set(true);
    }
}
