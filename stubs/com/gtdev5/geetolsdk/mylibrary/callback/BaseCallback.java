// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: the four callbacks of a request, all run on
// the main thread; T (the subclass's type argument) is what the reply is parsed into with Gson.
package com.gtdev5.geetolsdk.mylibrary.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseCallback<T> {
    /** The type the reply is parsed into: T as written by the (anonymous) subclass. */
    public Type mType;

    public BaseCallback() {
        mType = typeArgumentOf(getClass());
    }

    /** T of BaseCallback as bound by the subclass chain (type variables of generic subclasses resolved). */
    private static Type typeArgumentOf(Class<?> subclass) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        for (Class<?> c = subclass; c != null && c != BaseCallback.class; c = c.getSuperclass()) {
            Type superclass = c.getGenericSuperclass();
            if (superclass instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) superclass;
                TypeVariable<?>[] vars = ((Class<?>) p.getRawType()).getTypeParameters();
                Type[] args = p.getActualTypeArguments();
                for (int i = 0; i < vars.length; i++) {
                    Type arg = args[i];
                    bound.put(vars[i], arg instanceof TypeVariable && bound.containsKey(arg) ? bound.get(arg) : arg);
                }
            }
        }
        Type t = bound.get(BaseCallback.class.getTypeParameters()[0]);
        return t == null || t instanceof TypeVariable ? Object.class : t;
    }

    public abstract void onRequestBefore();

    public abstract void onFailure(Request request, Exception e);

    public abstract void onSuccess(Response response, T t);

    public abstract void onError(Response response, int errorCode, Exception e);
}
