/*
 * Receives the outcome of a multiple-permission request as a map from permission string to granted
 * flag. It sorts that map into granted and denied PermissionManager.Permission lists and reports
 * them through the manager's onComplete callback. It then clears the callback. When the manager's
 * current activity is a ComponentActivity, it also flags the resume and starts
 * PermissionResultCoroutine on that activity's lifecycle scope.
 */
package li.yapp.sdk.core.presentation;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PermissionResultCallback implements ActivityResultCallback<Map<String, ? extends Boolean>> {
    public final PermissionManager permissionManager;

    public PermissionResultCallback(PermissionManager permissionManager) {
        this.permissionManager = permissionManager;
    }

    @Override
    public void onActivityResult(Map<String, ? extends Boolean> result) {
        // The LinkedHashMap keeps the result map's iteration order; for example {CAMERA=true,
        // LOCATION=false} gives granted [from(CAMERA)] and denied [from(LOCATION)].
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, ? extends Boolean> entry : result.entrySet()) {
            if (entry.getValue().booleanValue()) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Set<String> keySet = linkedHashMap.keySet();
        // Because a Set is a Collection, collectionSizeOrDefault returns its size, so the list is
        // presized to the key count.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(keySet, 10));
        for (String str : keySet) {
            arrayList.add(PermissionManager.Permission.Companion.from(str));
        }
        List<PermissionManager.Permission> granted = CollectionsKt.toList(arrayList);
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry<String, ? extends Boolean> entry2 : result.entrySet()) {
            if (!entry2.getValue().booleanValue()) {
                linkedHashMap2.put(entry2.getKey(), entry2.getValue());
            }
        }
        Set<String> keySet2 = linkedHashMap2.keySet();
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(keySet2, 10));
        for (String str2 : keySet2) {
            arrayList2.add(PermissionManager.Permission.Companion.from(str2));
        }
        List<PermissionManager.Permission> denied = CollectionsKt.toList(arrayList2);
        // With a null onComplete nothing is reported, but the clearing and activity steps below
        // still run.
        Function1 onComplete = permissionManager.onComplete;
        if (onComplete != null) {
            onComplete.invoke(new PermissionManager.PermissionRequestResult(granted, denied));
        }
        // Clearing after the call means a stored callback gets at most one result from this path.
        this.permissionManager.onComplete = null;
        Activity activity = (Activity) this.permissionManager.getActivity.invoke();
        // instanceof is also false for a null activity, so in that case neither the flag is set
        // nor the coroutine launched.
        if (activity instanceof ComponentActivity) {
            PermissionManager.resumeFromRequestPermission = true;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PermissionResultCoroutine(activity, null));
        }
    }
}
