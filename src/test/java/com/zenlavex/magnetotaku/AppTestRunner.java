package com.zenlavex.magnetotaku;

import backend.TestServer;

import org.junit.runners.model.FrameworkMethod;
import org.robolectric.internal.bytecode.Sandbox;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Robolectric runner of the app's tests: starts the server replacement (TestServer) before the
 * first sandbox loads the app, whose Api reads the host setting once, and loads package backend
 * (with Gson, whose types its methods take and give) outside the sandboxes so tests read the
 * same server state the app talks to. App.onCreate runs
 * before each test in a sandbox whose classes stay loaded, as a new process would run it once:
 * the library singletons it sets (OkDownload, and ARouter's init, which keeps the Application it
 * starts screens from) are cleared first, and so are the app's event bus, whose observers are the
 * earlier tests' screens (never destroyed), and the payment-failed dialog an earlier test left open.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        TestServer.get();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend.")
                .doNotAcquirePackage("com.google.gson.")
                .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        field(sandbox, "com.liulishuo.okdownload.OkDownload", "singleton").set(null, null);
        field(sandbox, "com.alibaba.android.arouter.launcher.ARouter", "hasInit").set(null, false);
        field(sandbox, "com.zenlavex.magnetotaku.pay.PayNewUtils", "payFailDialog").set(null, null);
        Class<?> bus = sandbox.getRobolectricClassLoader().loadClass("com.zenlavex.magnetotaku.utils.LiveDataBus");
        ((Map<?, ?>) field(sandbox, bus.getName(), "bus").get(bus.getMethod("get").invoke(null))).clear();
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    private static Field field(Sandbox sandbox, String className, String name) throws ReflectiveOperationException {
        Field field = sandbox.getRobolectricClassLoader().loadClass(className).getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
