/*
 * Keeps an ordered list of activities in one lazily created instance. Other code uses it to find
 * the top activity or the one below it, to check whether an activity class is present, or to
 * finish them all.
 */
package com.zenlavex.magnetotaku.utils;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

public class ExitApplication {
  /**
   * Order is insertion order, and the last activity added counts as the top.
   */
  private List<Activity> activityList = new LinkedList<>();
  private static ExitApplication instance;

  private ExitApplication() {
  }

  public static ExitApplication getInstance() {
    if (null == instance) {
      instance = new ExitApplication();
    }
    return instance;
  }

  // 添加Activity
  public void addActivity(Activity activity) {
    activityList.add(activity);
    System.err.println("acticityList.size==" + activityList.size());
  }

  public void removeActivity(Activity activity) {
    activityList.remove(activity);
    System.err.println("acticityList.size==" + activityList.size());
  }

  /**
   * 获取当前栈顶的Activity
   */
  public Activity getCurrentActivity() {
    if (activityList.isEmpty()) {
      return null;
    }
    return activityList.get(activityList.size() - 1);
  }

  /**
   * 获取当前栈里面的上个Activity
   */
  public Activity getLastActivity() {
    // Needs at least two entries and returns null with fewer.
    if (activityList.size() >= 2) {
      return activityList.get(activityList.size() - 2);
    }
    return null;
  }

  // 遍历所有Activity并finish
  public void exit() {
    for (Activity activity : activityList) {
      activity.finish();
    }
  }

  /**
   * Returns the internal list itself, not a copy, so the caller's changes alter this registry.
   */
  public List<Activity> getActivityList() {
    return activityList;
  }

  public boolean isContainActivity(Class<? extends Activity> className) {
    boolean mark = false;
    if (activityList.isEmpty()) {
      return mark;
    } else {
      for (Activity activity : activityList) {
        // Compares exact classes, so an instance of a subclass of className does not match.
        if (activity.getClass() == className) {
          mark = true;
          break;
        }
      }
      return mark;
    }
  }
}
