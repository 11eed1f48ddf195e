package com.xw.repo.widget;

public final class R {
    private R() {}

    public static final class styleable {
        private styleable() {}

        public static final int[] BounceScrollView = {
            2130968692, // bounceDelay
            2130969081, // damping
            2130969097, // disableBounce
            2130969254, // incrementalDamping
            2130969484, // nestedScrollingEnabled
            2130969599, // scrollOrientation
            2130969823  // triggerOverScrollThreshold
        };
        public static final int BounceScrollView_bounceDelay = 0;
        public static final int BounceScrollView_damping = 1;
        public static final int BounceScrollView_disableBounce = 2;
        public static final int BounceScrollView_incrementalDamping = 3;
        public static final int BounceScrollView_nestedScrollingEnabled = 4;
        public static final int BounceScrollView_scrollOrientation = 5;
        public static final int BounceScrollView_triggerOverScrollThreshold = 6;
    }

    public static final class id {
        private id() {}
        public static final int horizontal = 2131362231;
        public static final int vertical = 2131362842;
    }

    public static final class attr {
        private attr() {}
        public static final int bounceDelay = 2130968692;
        public static final int damping = 2130969081;
        public static final int disableBounce = 2130969097;
        public static final int incrementalDamping = 2130969254;
        public static final int nestedScrollingEnabled = 2130969484;
        public static final int scrollOrientation = 2130969599;
        public static final int triggerOverScrollThreshold = 2130969823;
    }
}
