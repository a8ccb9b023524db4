/*
 * Holds only a log tag constant.
 */
package com.zenlavex.magnetotaku.scheme

object ActivityScheme {
  val TAG="ActivityScheme"
}
