/*
 * Loads remote images or drawable resources into ImageViews through one shared Picasso instance.
 * Each URL-based method hands its Picasso request to loadImage(url, container, errorDrawable,
 * action) as a lambda. That method normalises the URL with UrlHelper.translate and runs the lambda
 * only when the result is non-blank; otherwise it sets the error drawable directly. Resource-id
 * overloads skip that check and call Picasso at once. Company logos are resized, then rounded,
 * then bordered with the two injected transformations, in that order.
 */
package com.raltafen.airportcarrental.utils;

import android.widget.ImageView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.widget.picasso.CompanyLogoBorderTransformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

@Singleton
public final class ImageLoader {

    public final Picasso picasso;
    public final RoundedCornersTransformation roundedCornersTransformation;
    public final CompanyLogoBorderTransformation companyLogoBorderTransformation;

    @Inject
    public ImageLoader(Picasso picasso,
                RoundedCornersTransformation roundedCornersTransformation,
                CompanyLogoBorderTransformation companyLogoBorderTransformation) {
        this.picasso = picasso;
        this.roundedCornersTransformation = roundedCornersTransformation;
        this.companyLogoBorderTransformation = companyLogoBorderTransformation;
    }

    /**
     * width and height are dimension resource ids, because resizeDimen resolves them. centerInside
     * keeps the whole logo inside that box before the corners are rounded and the border is drawn.
     */
    public void loadCompanyLogo(String url, ImageView container, int width, int height) {
        loadImage(url, container, R.drawable.no_image_found, resolvedUrl -> picasso.load(resolvedUrl)
                .error(R.drawable.no_image_found)
                .resizeDimen(width, height)
                .centerInside()
                .transform(roundedCornersTransformation)
                .transform(companyLogoBorderTransformation)
                .into(container));
    }

    /**
     * Same logo pipeline as the URL variant, but loaded from a drawable resource, with no blank
     * check and no error drawable.
     */
    public void loadCompanyLogo(int logoRes, ImageView container, int width, int height) {
        picasso.load(logoRes)
                .resizeDimen(width, height)
                .centerInside()
                .transform(roundedCornersTransformation)
                .transform(companyLogoBorderTransformation)
                .into(container);
    }

    /**
     * fit() sizes the image to the ImageView's measured bounds, so Picasso waits until the view
     * has been laid out.
     */
    public void loadImage(String url, ImageView container) {
        loadImage(url, container, R.drawable.no_image_found, resolvedUrl -> picasso.load(resolvedUrl)
                .error(R.drawable.no_image_found)
                .fit()
                .into(container));
    }

    /**
     * Does no resizing; the caller's drawable is shown both for a blank URL and for a failed load.
     */
    public void loadImage(String url, ImageView container, int errorDrawable) {
        loadImage(url, container, errorDrawable, resolvedUrl -> picasso.load(resolvedUrl)
                .error(errorDrawable)
                .into(container));
    }

    /**
     * The image is scaled to fit within the width and height dimension resources, keeping its
     * aspect ratio; no-image-found is shown on a blank URL or an error.
     */
    public void loadImageResize(String url, ImageView container, int width, int height) {
        loadImage(url, container, R.drawable.no_image_found, resolvedUrl -> picasso.load(resolvedUrl)
                .error(R.drawable.no_image_found)
                .resizeDimen(width, height)
                .centerInside()
                .into(container));
    }

    public void loadImageResize(int imageRes, ImageView container, int width, int height) {
        picasso.load(imageRes)
                .resizeDimen(width, height)
                .centerInside()
                .into(container);
    }

    /**
     * Same as the four-argument resize, but with the caller's error drawable in place of the
     * default.
     */
    public void loadImageResize(String url, ImageView container, int width, int height, int errorDrawable) {
        loadImage(url, container, errorDrawable, resolvedUrl -> picasso.load(resolvedUrl)
                .error(errorDrawable)
                .resizeDimen(width, height)
                .centerInside()
                .into(container));
    }

    /**
     * Takes no size and does no resizing; the request is the same as loadImage(url, container,
     * errorDrawable).
     */
    public void loadImageResize(String url, ImageView container, int errorDrawable) {
        loadImage(url, container, errorDrawable, resolvedUrl -> picasso.load(resolvedUrl)
                .error(errorDrawable)
                .into(container));
    }

    /**
     * The caller's transformation runs after the resize and centerInside, so it works on the
     * scaled bitmap.
     */
    public void loadImageResize(String url, ImageView container, int width, int height,
                        Transformation transformation, int errorDrawable) {
        loadImage(url, container, errorDrawable, resolvedUrl -> picasso.load(resolvedUrl)
                .error(errorDrawable)
                .resizeDimen(width, height)
                .centerInside()
                .transform(transformation)
                .into(container));
    }
    
    /**
     * The two transformations run in argument order after scaling, as in the company-logo
     * pipeline.
     */
    public void loadImageResize(String url, ImageView container, int width, int height,
                        Transformation transformation1, Transformation transformation2, int errorDrawable) {
        loadImage(url, container, errorDrawable, resolvedUrl -> picasso.load(resolvedUrl)
                .error(errorDrawable)
                .resizeDimen(width, height)
                .centerInside()
                .transform(transformation1)
                .transform(transformation2)
                .into(container));
    }
    
    public void loadImage(String url, ImageView container, int errorDrawable, PicassoAction action) {
        String resolvedUrl = UrlHelper.translate(url);
        // A null from translate (null input) and a whitespace-only URL both count as blank. For
        // example, "  " trims to length 0, so the action is not run and Picasso gets no request.
        if (resolvedUrl != null && resolvedUrl.trim().length() != 0) {
            action.action(resolvedUrl);
        } else {
            // Set synchronously on the view, without Picasso, so no earlier image is left showing.
            container.setImageResource(errorDrawable);
        }
    }

    /**
     * Each lambda receives the URL after translation, so a protocol-relative URL arrives with
     * "http:" in front.
     */
    private interface PicassoAction {
        void action(String resolvedUrl);
    }
}
