package com.zenlavex.magnetotaku.model.response;

import java.util.List;

/**
 * Reply of cloud/get_dirs: the sub-folders of the asked path, listed by MoveFolderActivity and
 * PickerFolderActivity.
 */
public class GetDirsBean {

    private String code;
    private List<DirsBean> dirs;

    public String getCode() {
        return code;
    }

    public List<DirsBean> getDirs() {
        return dirs;
    }

    public static class DirsBean {
        private String filename;

        public String getFilename() {
            return filename;
        }
    }
}
