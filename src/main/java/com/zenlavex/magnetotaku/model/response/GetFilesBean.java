/*
 * Holds a file listing response: storage totals, quota, offset, prompt and a list of Files
 * entries. Each Files is both a data record and a MultiItemEntity, so a multi-type list adapter
 * asks it for a view type; getItemType derives that from the entry's filetype and the list
 * arrangement in the shared Cache. The arrangement is read at call time rather than stored, so
 * changing it in the Cache changes the types the same entries report next time. Both classes
 * implement Serializable so a whole listing, files included, can be passed as one serialized
 * object.
 */
package com.zenlavex.magnetotaku.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenlavex.magnetotaku.dataCache.Cache;

import java.io.Serializable;
import java.util.List;

public class GetFilesBean implements Serializable
{

    /**
     * code : getFiles_failure
     * files : [{"fid":234,"filename":"字符串","btih":"字符串","filesize":234,"filetype":"fid","cover":""},{"fid":234,"filename":"字符串","btih":"字符串","filesize":234,"filetype":"btih","cover":""},{"fid":234,"filename":"字符串","btih":"字符串","filesize":234,"filetype":"directory","cover":""}]
     * space_size : 234
     * space_free : 234
     * request_seq : 234
     * offline_quota: 234,
     * offset: 0
     * prompt: ""
     */

    private String code;
    /**
     * A long, so sizes above the int limit of 2147483647, such as 3000000000, still fit;
     * space_free is a long for the same reason.
     */
    private long space_size;
    private long space_free;
    private int request_seq;
    private List<Files> files;
    private int offline_quota;
    /**
     * Stored as sent; this class neither advances nor checks it.
     */
    private int offset;
    /**
     * Response-level prompt, separate from the per-file prompt field inside Files.
     */
    private String prompt;

    public int getOffline_quota()
    {
        return offline_quota;
    }

    public void setOffline_quota(int offline_quota)
    {
        this.offline_quota = offline_quota;
    }

    public int getOffset()
    {
        return offset;
    }

    public void setOffset(int offset)
    {
        this.offset = offset;
    }

    public String getPrompt()
    {
        return prompt;
    }

    public void setPrompt(String prompt)
    {
        this.prompt = prompt;
    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public List<Files> getFiles()
    {
        return files;
    }

    public void setFiles(List<Files> files)
    {
        this.files = files;
    }

    public long getSpace_free()
    {
        return space_free;
    }

    public void setSpace_free(long space_free)
    {
        this.space_free = space_free;
    }

    public long getSpace_size()
    {
        return space_size;
    }

    public void setSpace_size(long space_size)
    {
        this.space_size = space_size;
    }

    public int getRequest_seq()
    {
        return request_seq;
    }

    public void setRequest_seq(int request_seq)
    {
        this.request_seq = request_seq;
    }

    /**
     * One entry of the listing, set through setters or the three constructors; anything not passed
     * keeps its default: null for text, 0 for numbers, true for isCanPlay.
     */
    public static class Files implements MultiItemEntity, Serializable
    {
        /**
         * fid : 234
         * filename : 字符串
         * btih : 字符串
         * filesize : 234
         * filetype : fid
         * cover :
         */
        private int fid;
        private String filename;
        private String btih;
        /**
         * A long like space_size, so large files do not overflow.
         */
        private long filesize;
        private String filetype;

        public Files()
        {
        }

        /**
         * Sets only filename and leaves filetype null; set filetype before getItemType runs,
         * because that method calls equals on it.
         */
        public Files(String filename)
        {
            this.filename = filename;
        }

        /**
         * Fills fid, filename, btih and filesize; filetype, cover and the remaining fields keep
         * their defaults.
         */
        public Files(int fid, String filename, String btih, long filesize)
        {
            this.fid = fid;
            this.filename = filename;
            this.btih = btih;
            this.filesize = filesize;
        }

        private String cover;

        /**
         * path : 9curEBGNRy
         * view_url :
         * popup: "6G2509C9Xi",
         * label_tab: "top_left",
         * label_text: "",
         * label_color: "0|0|0"
         * prompt: ""
         * selectType
         */

        private String path;
        private String view_url;
        private String popup;
        private String label_tab;
        private String label_text;
        /**
         * Kept as one string; the sample holds three values joined by '|', so split it before
         * using the parts.
         */
        private String label_color;
        private String prompt;
        /**
         * Starts at 0; the setter stores any int without a range check.
         */
        private int is_collection = 0;
        /**
         * Starts at 0; setSelectType writes any int without validation.
         */
        private int SelectType = 0;

        public int getIs_collection()
        {
            return is_collection;
        }

        public void setIs_collection(int is_collection)
        {
            this.is_collection = is_collection;
        }

        public int getSelectType()
        {
            return SelectType;
        }

        public void setSelectType(int selectType)
        {
            SelectType = selectType;
        }

        public String getPath()
        {
            return path;
        }

        public void setPath(String path)
        {
            this.path = path;
        }

        public String getView_url()
        {
            return view_url;
        }

        public void setView_url(String view_url)
        {
            this.view_url = view_url;
        }

        public String getPopup()
        {
            return popup;
        }

        public void setPopup(String popup)
        {
            this.popup = popup;
        }

        public String getLabel_tab()
        {
            return label_tab;
        }

        public void setLabel_tab(String label_tab)
        {
            this.label_tab = label_tab;
        }

        public String getLabel_text()
        {
            return label_text;
        }

        public void setLabel_text(String label_text)
        {
            this.label_text = label_text;
        }

        public String getLabel_color()
        {
            return label_color;
        }

        public void setLabel_color(String label_color)
        {
            this.label_color = label_color;
        }

        public String getPrompt()
        {
            return prompt;
        }

        public void setPrompt(String prompt)
        {
            this.prompt = prompt;
        }

        /**
         * Maps filetype and the cached arrangement to a view type: directory gives 1 with
         * arrangement 1 and 3 with 2; regular gives 2 with arrangement 1; diary, net_link and
         * fluency_play give 5 with 1 and 6 with 2. Everything else returns 4, for example regular
         * with arrangement 2, the sample's fid or btih types, or any arrangement other than 1 or
         * 2.
         */
        @Override
        public int getItemType()
        {
            if (getFiletype().equals("directory") && Cache.getCache().getFileListArrange() == 1)
            {
                return 1;
            } else if (getFiletype().equals("directory") && Cache.getCache().getFileListArrange() == 2)
            {
                return 3;
            } else if (getFiletype().equals("regular") && Cache.getCache().getFileListArrange() == 1)
            {
                return 2;
            } else if ((getFiletype().equals("diary") || getFiletype().equals("net_link") || getFiletype().equals("fluency_play"))
                    && Cache.getCache().getFileListArrange() == 1)
            {
                return 5;
            } else if ((getFiletype().equals("diary") || getFiletype().equals("net_link") || getFiletype().equals("fluency_play"))
                    && Cache.getCache().getFileListArrange() == 2)
            {
                return 6;
            }
            return 4;
        }

        /**
         * These three fields are not in the sample; they stay null or 0 until set.
         */
        private String url;
        private int idx;
        private String create_time;

        public String getUrl()
        {
            return url;
        }

        public void setUrl(String url)
        {
            this.url = url;
        }

        public int getIdx()
        {
            return idx;
        }

        public void setIdx(int idx)
        {
            this.idx = idx;
        }

        public String getCreate_time()
        {
            return create_time;
        }

        public void setCreate_time(String create_time)
        {
            this.create_time = create_time;
        }

        /**
         * Boxed Boolean defaulting to true; setCanPlay(null) stores null, so callers that unbox
         * the getter's result must handle that case.
         */
        private Boolean isCanPlay = true;

        public long getFilesize()
        {
            return filesize;
        }

        public void setFilesize(long filesize)
        {
            this.filesize = filesize;
        }

        public void setFiletype(String filetype)
        {
            this.filetype = filetype;
        }

        public String getFiletype()
        {
            return filetype;
        }

        public void setFilename(String filename)
        {
            this.filename = filename;
        }

        public String getFilename()
        {
            return filename;
        }

        public void setBtih(String btih)
        {
            this.btih = btih;
        }

        public String getBtih()
        {
            return btih;
        }

        public int getFid()
        {
            return fid;
        }

        public void setFid(int fid)
        {
            this.fid = fid;
        }

        public String getCover()
        {
            return cover;
        }

        public void setCover(String cover)
        {
            this.cover = cover;
        }

        public Boolean getCanPlay()
        {
            return isCanPlay;
        }

        public void setCanPlay(Boolean canPlay)
        {
            isCanPlay = canPlay;
        }
    }
}
