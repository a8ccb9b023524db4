/*
 * Parses an SVG document from the stream Glide supplies and returns it as a Glide resource,
 * applying the requested width and height to the document when they are given.
 */
package com.zenlavex.common.utils.glide;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

    @Override
    public boolean handles(InputStream source, Options options) {
        // Every stream is accepted; parse errors surface in decode.
        return true;
    }

    @Override
    public Resource<SVG> decode(InputStream source, int width, int height,
                                Options options) throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(source);
            // Integer.MIN_VALUE is Glide's original-size marker; in that case the document keeps
            // the size declared in the SVG itself.
            if (width != Integer.MIN_VALUE) {
                svg.setDocumentWidth(width);
            }
            if (height != Integer.MIN_VALUE) {
                svg.setDocumentHeight(height);
            }
            return new SimpleResource<SVG>(svg);
        } catch (SVGParseException ex) {
            // Parse failures become IOException, the checked exception decode may throw, so Glide
            // reports the load as failed.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }
}
