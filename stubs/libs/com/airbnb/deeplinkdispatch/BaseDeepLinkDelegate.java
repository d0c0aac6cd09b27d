// Stand-in for DeepLinkDispatch 5's BaseDeepLinkDelegate (com.airbnb:deeplinkdispatch 5.x, not
// served here; the served 4.1.0 AAR's delegate works only with the 4.x base classes). It matches the
// uri of the activity's intent against the registries of the served base 5.1.0 jar and starts the
// matching activity (or the intent that a matching static method returns) with the path and query
// parameters as extras.
package com.airbnb.deeplinkdispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class BaseDeepLinkDelegate {
    protected final List<? extends BaseRegistry> registries;

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries) {
        this.registries = registries;
    }

    public DeepLinkResult dispatchFrom(Activity activity) {
        return dispatchFrom(activity, activity.getIntent());
    }

    public DeepLinkResult dispatchFrom(Activity activity, Intent sourceIntent) {
        Uri uri = sourceIntent == null ? null : sourceIntent.getData();
        if (uri == null) {
            return new DeepLinkResult(false, null, "No Uri in given activity's intent.");
        }
        String uriString = uri.toString();
        DeepLinkUri deepLinkUri = DeepLinkUri.parse(uriString);
        if (deepLinkUri == null) {
            return new DeepLinkResult(false, uriString, "Uri is not valid: " + uriString);
        }
        DeepLinkEntry entry = null;
        for (BaseRegistry registry : registries) {
            if (registry.getRegisteredDeepLinks().isEmpty()) {
                continue; // the base 5.1.0 match index cannot be searched when it holds no link
            }
            entry = registry.idxMatch(deepLinkUri);
            if (entry != null) {
                break;
            }
        }
        if (entry == null) {
            return new DeepLinkResult(false, uriString, "DeepLinkEntry cannot be found");
        }
        Bundle extras = sourceIntent.getExtras() != null ? new Bundle(sourceIntent.getExtras()) : new Bundle();
        for (Map.Entry<String, String> parameter : entry.getParameters(deepLinkUri).entrySet()) {
            extras.putString(parameter.getKey(), parameter.getValue());
        }
        for (String name : deepLinkUri.queryParameterNames()) {
            for (String value : deepLinkUri.queryParameterValues(name)) {
                extras.putString(name, value);
            }
        }
        extras.putBoolean(DeepLinkHandler.EXTRA_SUCCESSFUL, true);
        extras.putString(DeepLinkHandler.EXTRA_URI, uriString);
        extras.putString(DeepLinkHandler.EXTRA_URI_TEMPLATE, entry.getUriTemplate());
        try {
            Intent intent;
            if (entry.getType() == DeepLinkEntry.Type.CLASS) {
                intent = new Intent(activity, entry.getActivityClass());
            } else {
                Method method;
                try {
                    method = entry.getActivityClass().getMethod(entry.getMethod(), Context.class);
                    // Only an Intent return is handled: DeepLinkDispatch also accepts a
                    // TaskStackBuilder from such a method, which here fails this cast and ends as
                    // an unsuccessful result.
                    intent = (Intent) method.invoke(null, activity);
                } catch (NoSuchMethodException e) {
                    method = entry.getActivityClass().getMethod(entry.getMethod(), Context.class, Bundle.class);
                    intent = (Intent) method.invoke(null, activity, extras);
                }
            }
            if (intent.getAction() == null) {
                intent.setAction(sourceIntent.getAction());
            }
            if (intent.getData() == null) {
                intent.setData(uri);
            }
            intent.putExtras(extras);
            activity.startActivity(intent);
            // No local broadcast of the outcome is sent, on success or failure, unlike
            // DeepLinkDispatch, which announces each dispatch to local receivers.
            return new DeepLinkResult(true, uriString, null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return new DeepLinkResult(false, uriString, "Could not deep link to " + entry.getUriTemplate() + ": " + e);
        }
    }
}
