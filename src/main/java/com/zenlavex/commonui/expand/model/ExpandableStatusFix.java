/*
 * Lets a model object store and report whether it is expanded or contracted.
 */
package com.zenlavex.commonui.expand.model;

import com.zenlavex.commonui.expand.app.StatusType;

/**
 * 当前的实体类实现这个接口，就可实现折叠效果
 */
public interface ExpandableStatusFix {
    StatusType getStatus();

    void setStatus(StatusType status);
}
