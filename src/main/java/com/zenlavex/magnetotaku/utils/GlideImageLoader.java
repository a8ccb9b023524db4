package com.zenlavex.magnetotaku.utils;

/**
 * The image loader that the help screen hands to the customer-service chat module
 * (KfStartHelper.setImageLoader). The chat module calls nothing on it here.
 */
public class GlideImageLoader {
}
