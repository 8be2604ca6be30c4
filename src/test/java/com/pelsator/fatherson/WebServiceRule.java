package com.pelsator.fatherson;

import android.os.Looper;

import org.junit.rules.TemporaryFolder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import webservice.WebServiceStub;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the web service stand-in (stubs/) on a data folder of the test's own, with the JVM's http
 * proxy pointed at it, so the app's requests reach it with their own URLs.
 */
public class WebServiceRule extends TemporaryFolder {

    private WebServiceStub stub;

    @Override
    protected void before() throws Throwable {
        super.before();
        stub = serve(getRoot().toPath());
    }

    /** Starts the stand-in on a data folder and points the JVM's http proxy at it. */
    public static WebServiceStub serve(Path data) throws IOException {
        WebServiceStub stub = new WebServiceStub(data, 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(stub.port()));
        return stub;
    }

    @Override
    protected void after() {
        stub.stop();
        super.after();
    }

    /** The answer of a web method, as the data folder holds it. */
    public void method(String name, String json) throws IOException {
        Path file = getRoot().toPath().resolve("methods/" + name + ".json");
        Files.createDirectories(file.getParent());
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
