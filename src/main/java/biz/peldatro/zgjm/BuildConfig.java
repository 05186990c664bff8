package biz.peldatro.zgjm;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
