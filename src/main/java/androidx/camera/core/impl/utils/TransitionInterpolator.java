/*
 * Groups static helpers for strings, a one-entry map, a status object and unsigned-array
 * callbacks, alongside an Interpolator whose curve comes from Transition.OooO0Oo.
 */
package androidx.camera.core.impl.utils;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;

import java.util.HashMap;

import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;

public final class TransitionInterpolator implements Interpolator {
    public static SplashMonitorInfo splashMonitorInfo(int i) {
        return new SplashMonitorInfo().setStatus(i);
    }

    /**
     * Reads element i as an unsigned value, boxes it as UInt and passes it to function1, returning
     * its result; an out-of-range i throws.
     */
    public static Object invokeWithUInt(int[] iArr, int i, Function1 function1) {
        return function1.invoke(UInt.box_impl(UIntArray.get_pVg5ArA(iArr, i)));
    }

    /**
     * str must be non-null, since the StringBuilder constructor throws on null; later null parts
     * append as the text null.
     */
    public static String concat(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    public static StringBuilder stringBuilderOf(String str, SimpleTypeMarker simpleTypeMarker, String str2) {
        return new StringBuilder(str).append(simpleTypeMarker).append(str2);
    }

    /**
     * The map is raw-typed and mutable, holding exactly one entry from str to str2.
     */
    public static HashMap hashMapOf(String str, String str2) {
        HashMap hashMap = new HashMap();
        hashMap.put(str, str2);
        return hashMap;
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        return Transition.OooO0Oo(f);
    }
}
