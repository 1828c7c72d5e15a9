/*
 * Failure callback for the load of one ad unit. It logs the site key, unit type, unit id and error
 * message, then asks AdManager to try the next unit in the list.
 */
package app.cleaner;

import android.util.Log;

import com.solmetro.clean.bean.AdUnit;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadFailureLogger implements Function2<Object, Object, Unit> {
    public final AdUnit2 instance;
    public final AdUnit adUnit;
    public final List unitList;
    public final int index;

    public LoadFailureLogger(AdUnit2 adUnit2, AdUnit adUnit, List list, int index) {
        this.instance = adUnit2;
        this.adUnit = adUnit;
        this.unitList = list;
        this.index = index;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        // The first argument is used only so that a null value throws NullPointerException; its
        // value is otherwise ignored.
        obj.getClass();
        String str = (String) obj2;
        AdUnit2 adUnit2 = this.instance;
        AdUnit adUnit = this.adUnit;
        String type = adUnit.getType();
        String id = adUnit.getId();
        Log.e("MaxAdInstance", adUnit2.getSiteKey() + " loadFailed " + type + " " + id + " message:" + str);
        AdManager adManager = AdManager.INSTANCE;
        // Move on to the next unit in the list
        adManager.loadUnit(adUnit2, this.unitList, this.index + 1);
        return Unit.INSTANCE;
    }
}
