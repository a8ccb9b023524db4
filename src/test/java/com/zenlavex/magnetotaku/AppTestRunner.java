package com.zenlavex.magnetotaku;

import backend.TestServer;

import com.zenlavex.common.utils.http.OkhttpHelperKt;
import com.zenlavex.magnetotaku.app.App;

import org.junit.runners.model.FrameworkMethod;
import org.robolectric.internal.bytecode.Sandbox;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Robolectric runner of the app's tests: starts the server replacement (TestServer) before the
 * first sandbox loads the app, whose Api reads the host setting once, and loads package backend
 * (with Gson, whose types its methods take and give) outside the sandboxes so tests read the
 * same server state the app talks to. App.onCreate runs
 * before each test in a sandbox whose classes stay loaded, as a new process would run it once:
 * the library singletons it sets (OkDownload, and ARouter's init, which keeps the Application it
 * starts screens from) are cleared first, and so are the app's event bus, whose observers are the
 * earlier tests' screens (never destroyed), and the payment-failed dialog an earlier test left open.
 * What those screens and services left running ends with their test (Leftovers), so no request of
 * theirs is answered into the next test, where an ended token's answer would sign its user out.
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

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            // The test's main thread runs this with the sandbox's class loader, whose App and OkHttp the test used.
            Thread.currentThread().getContextClassLoader().loadClass(AppTestRunner.class.getName() + "$Leftovers")
                    .getMethod("end").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }

    /**
     * Ends a finished test's work before Robolectric clears the main looper: its Timers (the status
     * service's, the browser's fluency poll, the players'), cancelled as Timer.cancel does since their
     * owners are out of reach, then the calls on the app's OkHttp clients, cancelled until none is left.
     */
    public static final class Leftovers {

        public static void end() throws ReflectiveOperationException, InterruptedException {
            Class<?> timerThread = Class.forName("java.util.TimerThread");
            Field queueField = timerThread.getDeclaredField("queue");
            Field newTasksMayBeScheduled = timerThread.getDeclaredField("newTasksMayBeScheduled");
            Method clear = queueField.getType().getDeclaredMethod("clear");
            queueField.setAccessible(true);
            newTasksMayBeScheduled.setAccessible(true);
            clear.setAccessible(true);
            List<Thread> timers = new ArrayList<>();
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (timerThread.isInstance(thread)) {
                    Object queue = queueField.get(thread);
                    synchronized (queue) {
                        newTasksMayBeScheduled.set(thread, false);
                        clear.invoke(queue);
                        queue.notify();
                    }
                    timers.add(thread);
                }
            }
            List<Dispatcher> dispatchers = new ArrayList<>();
            for (OkHttpClient client : Arrays.asList(App.okHttpClient, App.okHttpClient5s, OkhttpHelperKt.getOkHttpClient())) {
                dispatchers.add(client.dispatcher());
            }
            // A timer task still running ends once its call does; a cancelled call's callback may start another.
            long until = System.currentTimeMillis() + 15_000;
            while (timers.stream().anyMatch(Thread::isAlive)
                    || dispatchers.stream().anyMatch(dispatcher -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0)) {
                if (System.currentTimeMillis() > until) {
                    throw new IllegalStateException("the test's timers or calls did not end");
                }
                dispatchers.forEach(Dispatcher::cancelAll);
                Thread.sleep(10);
            }
        }
    }

    private static Field field(Sandbox sandbox, String className, String name) throws ReflectiveOperationException {
        Field field = sandbox.getRobolectricClassLoader().loadClass(className).getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
