/*
 * Copies the launch intent's BUNDLE_KEY_FILE_VIDEO_DETIAL string extra into an EmptyActivity's
 * detaiLStr field when ARouter injects into that activity.
 */
package com.zenlavex.magnetotaku.ui.empty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EmptyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EmptyActivity substitute = (EmptyActivity)target;
    // With no extras at all, or extras lacking that key, detaiLStr keeps the value it already
    // held.
    substitute.detaiLStr = substitute.getIntent().getExtras() == null ? substitute.detaiLStr : substitute.getIntent().getExtras().getString("BUNDLE_KEY_FILE_VIDEO_DETIAL", substitute.detaiLStr);
  }
}
