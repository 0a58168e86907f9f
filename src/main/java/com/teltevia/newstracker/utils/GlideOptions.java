package com.teltevia.newstracker.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * The application's request options; it declares no options beyond {@link RequestOptions}.
 */
public final class GlideOptions extends RequestOptions {
}
