// Stand-in for the Wasu DLNA SDK's com.wasu.dlna.core.IWasuDlnaController (no registry serves the SDK).
package com.wasu.dlna.core;

import com.wasu.dlna.listener.GetPlayPositionListener;
import com.wasu.dlna.listener.GetTransportInfoListener;
import com.wasu.dlna.listener.PauseListener;
import com.wasu.dlna.listener.PlayListener;
import com.wasu.dlna.listener.SetPlayUrlListener;
import com.wasu.dlna.listener.StopListener;

import org.fourthline.cling.model.meta.Device;

/** Controls the selected DLNA renderer. */
public interface IWasuDlnaController {
    void selectDevice(Device device);

    void setPlayItem(String url, String title, SetPlayUrlListener listener);

    void play(PlayListener listener);

    void pause(PauseListener listener);

    void stop(StopListener listener);

    void getPlayPosition(GetPlayPositionListener listener);

    void getTransportInfo(GetTransportInfoListener listener);
}
