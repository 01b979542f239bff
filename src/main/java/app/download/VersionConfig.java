/*
 * Holds two compile-time integer constants, a version code and a config version.
 */
package app.download;

public final class VersionConfig {
    
    public static final int VERSION_CODE = 108000048;
    
    public static final int CONFIG_VERSION = 1;
}
