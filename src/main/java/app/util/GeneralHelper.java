/*
 * Static helpers and listener callbacks that share one class with no state between them beyond the
 * int type field. getIndicatorBounds measures the rectangle a tab indicator should cover, and
 * updateIndicatorBounds blends two such rectangles for a moving indicator.
 * createFunctionDescriptor builds and initializes a function class descriptor from its type
 * parameters, and createGoogleIdBundle fills a sign-in option bundle. parseSettings turns a
 * settings JSON object into AppSettings, createCollection returns a fresh container chosen by
 * type, and parseResponse parses the first line of a stream.
 */
package app.util;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.mapping.AnnotationHolder;
import app.mapping.AnnotationSupport;

import collections.ClassKind;
import collections.IndexedValue;
import collections.IndexedIterable;
import collections.ListUtils;
import collections.CollectionUtils;

import descriptors.TypeParameterDescriptorImpl;
import descriptors.ContainingDeclaration;

import com.google.android.material.tabs.TabLayout;

import loading.ResponseListener;
import loading.RequestListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import types.DefaultType;
import types.Variance;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.ParserCallback;
import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;
import settings.FeatureFlags;
import settings.SettingsListener;

import session.SessionConfig;

import functions.FunctionClass;
import functions.FunctionClassDescriptor;

import naming.NameSegment;

import tabs.ContentTabView;

import declarations.Visibilities;
import declarations.SourceElement;
import declarations.SourceElementFactory;
import declarations.TypeParameterRef;
import declarations.Modality;

import com.google.android.material.internal.ViewUtils;


import parsing.JsonParser;

import loading.InputStreamSource;

public class GeneralHelper implements RequestListener, ResponseListener, SettingsListener, ParserCallback {
    /**
     * Shared static reference; nothing in this class assigns or reads it.
     */
    public static GeneralHelper instance;
    /**
     * Selects what createCollection returns: 12, 13 and 14 give a set, list and concurrent map,
     * and any other value gives a LinkedHashMap.
     */
    public int type;

    /**
     * Type 16 matches no createCollection case, so this instance yields a LinkedHashMap.
     */
    public GeneralHelper() {
        this.type = 16;
    }

    public GeneralHelper(int type) {
        this.type = type;
    }

    /**
     * Every branch stores the same value the first line already stored, so after this constructor
     * type always equals the argument and the second int has no effect.
     */
    public GeneralHelper(int type, int ignored) {
        this.type = type;
        switch (type) {
            case 17:
                this.type = 17;
                return;
            case 18:
                this.type = 18;
                return;
            case 19:
                this.type = 19;
                return;
            case 20:
                this.type = 20;
                return;
            case 21:
                this.type = 21;
                return;
            case 22:
                this.type = 22;
                return;
            case 23:
                this.type = 23;
                return;
            case 24:
                this.type = 24;
                return;
            case 25:
                this.type = 25;
                return;
            case 26:
                this.type = 26;
                return;
            case 27:
                this.type = 27;
                return;
            case 28:
                this.type = 28;
                return;
            case 29:
                this.type = 29;
                return;
            default:
                return;
        }
    }

    /**
     * Type 7 hits the default case in createCollection, giving a LinkedHashMap.
     */
    public GeneralHelper(com.google.android.material.datepicker.g_2 source) {
        this(7);
    }

    public GeneralHelper(Object owner) {
        this(0);
    }

    /**
     * Returns an empty RectF for a null view, so callers such as updateIndicatorBounds always get
     * a rectangle to interpolate.
     */
    public static RectF getIndicatorBounds(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        }
        // Tabs that are not ContentTabView, or any tab when the indicator is full width, use the view's full bounds.
        if (tabLayout.isTabIndicatorFullWidth() || !(view instanceof ContentTabView)) {
            return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        ContentTabView contentTabView = (ContentTabView) view;
        int contentWidth = contentTabView.getContentWidth();
        int contentHeight = contentTabView.getContentHeight();
        // Enforces a 24dp minimum indicator width; at a density of 2 this is 48px, so a 10px wide
        // label still gets a 48px indicator.
        int minWidth = (int) ViewUtils.dpToPx(contentTabView.getContext(), 24);
        if (contentWidth < minWidth) {
            contentWidth = minWidth;
        }
        int left = contentTabView.getLeft();
        // Centres the content box on the tab. For example, left 100, right 300, top 0 and bottom
        // 60 give a centre of (200, 30); with width 48 and height 40 the result is 176, 10, 224,
        // 50. Integer halving drops a pixel from odd sizes.
        int centerX = (contentTabView.getRight() + left) / 2;
        int top = contentTabView.getTop();
        int centerY = (contentTabView.getBottom() + top) / 2;
        int halfWidth = contentWidth / 2;
        int contentTop = centerY - (contentHeight / 2);
        int contentBottom = (contentHeight / 2) + centerY;
        return new RectF(centerX - halfWidth, contentTop, centerX + halfWidth, contentBottom);
    }

    /**
     * Type parameters become indexed descriptors owned by the new descriptor, which is initialized
     * only after they all exist and is then marked initialized.
     */
    public static FunctionClassDescriptor createFunctionDescriptor(FunctionClass functionClass, boolean descriptorFlag) {
        Intrinsics.checkNotNullParameter(functionClass, "functionClass");
        // The descriptor is created first because each type parameter descriptor below takes it as
        // its owner.
        FunctionClassDescriptor functionClassDescriptor = new FunctionClassDescriptor(functionClass, null, 1, descriptorFlag);
        ContainingDeclaration containingDeclaration = functionClass.getContainingDeclaration();
        ClassKind classKind = ClassKind.DEFAULT;
        List<TypeParameterRef> list = functionClass.typeParameters;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        // Collect the leading type parameters that are declared with "in" variance
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((TypeParameterRef) next).getVariance() == Variance.IN_VARIANCE) {
                arrayList.add(next);
            } else {
                // Stops at the first parameter that lacks "in" variance, so a later "in" parameter
                // after it is not collected.
                break;
            }
        }
        IndexedIterable indexedParameters = CollectionUtils.indexed(arrayList);
        int capacity = ListUtils.sizeOrDefault(indexedParameters, 10);
        ArrayList arrayList2 = new ArrayList(capacity);
        // The index from indexed() is the parameter's position within the collected prefix and
        // becomes the descriptor's index.
        for (IndexedValue indexedValue : (Iterable<IndexedValue>) indexedParameters) {
            TypeParameterRef typeParameter = (TypeParameterRef) indexedValue.value;
            String typeName = typeParameter.getName().asString();
            Intrinsics.checkNotNullExpressionValue(typeName, "typeParameter.name.asString()");
            String valueName;
            // Picks the value name: "T" becomes instance, "E" becomes receiver, and any other name
            // is lower-cased with the root locale, so "R" becomes "r" whatever the device language
            // is.
            if (Intrinsics.areEqual(typeName, "T")) {
                valueName = "instance";
            } else if (Intrinsics.areEqual(typeName, "E")) {
                valueName = "receiver";
            } else {
                valueName = typeName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(valueName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            }
            AnnotationSupport annotations = AnnotationHolder.EMPTY;
            NameSegment parameterName = NameSegment.of(valueName);
            DefaultType defaultType = typeParameter.getDefaultType();
            Intrinsics.checkNotNullExpressionValue(defaultType, "typeParameter.defaultType");
            SourceElement sourceElement = SourceElementFactory.DEFAULT;
            arrayList2.add(new TypeParameterDescriptorImpl(functionClassDescriptor, null, indexedValue.index, annotations, parameterName, defaultType, false, false, false, null, sourceElement));
        }
        // The last declared type parameter, whatever its variance, supplies the default type
        // passed here. Modality is abstract.
        functionClassDescriptor.initialize(null, containingDeclaration, classKind, classKind, arrayList2, ((TypeParameterRef) CollectionUtils.last(list)).getDefaultType(), Modality.ABSTRACT, Visibilities.DEFAULT);
        functionClassDescriptor.initialized = true;
        return functionClassDescriptor;
    }

    /**
     * Fills the identity library's bundle keys: the server client id and account filter come from
     * the caller, the nonce, linked service id and deposition scopes are null, and phone
     * verification and auto-select are off.
     */
    public static final Bundle createGoogleIdBundle(boolean filterByAuthorizedAccounts, String serverClientId) {
        Intrinsics.checkNotNullParameter(serverClientId, "serverClientId");
        Bundle bundle = new Bundle();
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId);
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", null);
        bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS", filterByAuthorizedAccounts);
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_LINKED_SERVICE_ID", null);
        bundle.putStringArrayList("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES", null);
        bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_REQUEST_VERIFIED_PHONE_NUMBER", false);
        bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED", false);
        return bundle;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final AppSettings parseSettings(GeneralHelper generalHelper, JSONObject json) throws JSONException {
        long currentTimeMillis;
        SessionConfig sessionConfig;
        json.optInt("settings_version", 0);
        int optInt = json.optInt("cache_duration", 3600);
        double optDouble = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double optDouble2 = json.optDouble("on_demand_backoff_base", 1.2d);
        int optInt2 = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        if (json.has("session")) {
            sessionConfig = new SessionConfig(json.getJSONObject("session").optInt("max_custom_exception_events", 8), 4);
        } else {
            // Without a session object, an empty JSONObject makes optInt return its default, so
            // the limit is 8.
            sessionConfig = new SessionConfig(new JSONObject().optInt("max_custom_exception_events", 8), 4);
        }
        JSONObject features = json.getJSONObject("features");
        FeatureFlags featureFlags = new FeatureFlags(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false));
        // An explicit expires_at is taken as is. Otherwise the expiry is now plus cache_duration
        // seconds, so the default of 3600 gives now plus 3,600,000 ms.
        if (json.has("expires_at")) {
            currentTimeMillis = json.optLong("expires_at");
        } else {
            // Throws NullPointerException for a null helper, but only on the path where expires_at
            // is absent.
            Objects.requireNonNull(generalHelper);
            currentTimeMillis = (optInt * 1000L) + System.currentTimeMillis();
        }
        return new AppSettings(currentTimeMillis, sessionConfig, featureFlags, optDouble, optDouble2, optInt2);
    }

    /**
     * Interpolates the indicator's left and right edges between the start and end tabs and keeps
     * the drawable's current top and bottom. For example, left edges 0 and 200 at fraction 0.25
     * give a left of 50. A null view on either side contributes an empty rectangle at 0.
     */
    public void updateIndicatorBounds(TabLayout tabLayout, View view, View endView, float fraction, Drawable drawable) {
        RectF indicatorBounds = getIndicatorBounds(tabLayout, view);
        RectF indicatorBounds2 = getIndicatorBounds(tabLayout, endView);
        int startLeft = (int) indicatorBounds.left;
        int endLeft = (int) indicatorBounds2.left;
        drawable.setBounds(Math.round((endLeft - startLeft) * fraction) + startLeft, drawable.getBounds().top, Math.round((((int) indicatorBounds2.right) - ((int) indicatorBounds.right)) * fraction) + ((int) indicatorBounds.right), drawable.getBounds().bottom);
    }

    @Override
    public final Object createCollection() {
        // Each call returns a new, empty container, so callers never share one.
        switch (this.type) {
            case 12:
                return new LinkedHashSet();
            case 13:
                return new ArrayList();
            case 14:
                return new ConcurrentHashMap();
            default:
                return new LinkedHashMap();
        }
    }

    @Override
    public final Object parseResponse(Uri uri, InputStreamSource inputStream) throws IOException {
        // Only the first line is read and passed to JsonParser.parse. Content after the first line
        // break is ignored, and readLine returns null for an empty stream.
        return JsonParser.parse(new BufferedReader(new InputStreamReader(inputStream)).readLine());
    }
}
