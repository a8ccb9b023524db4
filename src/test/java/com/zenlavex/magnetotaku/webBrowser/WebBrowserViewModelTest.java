/*
 * Builds WebBrowserViewModel with no activity, gives it a found video twice, as Gson JSON and as
 * the object itself, and then waits on its check LiveData until a FluencyVideoInfo arrives that
 * carries an id and still holds the video's m3u8 address.
 */
package com.zenlavex.magnetotaku.webBrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.gson.Gson;
import com.zenlavex.common.model.FluencyVideoInfo;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A video found on a web page is checked with the server; the browser then learns, after
 * polling the notification, the page's fluency id that opens the fluency player. 
 */
@RunWith(AppTestRunner.class)
public class WebBrowserViewModelTest {

    @Test
    public void checksAFoundVideoAndPollsForItsFluencyId() {
        Accounts.signIn("13800003801");
        // A fresh ViewModelStore with NewInstanceFactory makes the model through its no-argument
        // constructor, so it is tied to no screen.
        WebBrowserViewModel model = new ViewModelProvider(new ViewModelStore(),
                ViewModelProvider.NewInstanceFactory.getInstance()).get(WebBrowserViewModel.class);
        FluencyVideoInfo found = new FluencyVideoInfo("http://127.0.0.1/web/video.html", "一部影片", "", "", "一部影片",
                "http://127.0.0.1/web/video.m3u8", "", "", "", null, "", true, false);
        // The empty observer is never removed, so the LiveData keeps an active observer for the
        // whole test.
        model.getCheckFluencyWebsite().observeForever(info -> { });

        model.checkFluencyWebSite(new Gson().toJson(found), found);

        // The value is not set when checkFluencyWebSite returns; it comes later, after the
        // polling.
        Ui.waitFor(() -> model.getCheckFluencyWebsite().getValue() != null);
        FluencyVideoInfo announced = model.getCheckFluencyWebsite().getValue();
        assertNotNull(announced.getLcbId());
        // The m3u8 address is given only in the sixth constructor argument above, so the announced
        // info still carries the found video's stream.
        assertEquals("http://127.0.0.1/web/video.m3u8", announced.getVodM3u8());
    }
}
