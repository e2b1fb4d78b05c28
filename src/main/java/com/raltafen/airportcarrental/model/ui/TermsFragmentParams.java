/*
 * Holds the content of a terms screen (a title, a list of header/body paragraphs and the full HTML
 * terms) as a Parcelable so it can travel between Android components. It is built either from a
 * Terms API object or rebuilt from a Parcel through CREATOR. writeToParcel and the Parcel
 * constructor must handle the three fields in the same order: title, paragraph list, HTML. Each
 * paragraph is a nested Para that parcels its own header and body.
 */
package com.raltafen.airportcarrental.model.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltafen.api.cars.v1.Terms;
import com.raltafen.api.cars.v1.TermsSummary;

import java.util.ArrayList;
import java.util.List;

public class TermsFragmentParams implements Parcelable {

    private String title;

    public List<Para> getParaList() {
        return paraList;
    }

    private List<Para> paraList;

    public String getHtmlTerms() {
        return htmlTerms;
    }

    private String htmlTerms;


    public TermsFragmentParams() {
    }

    /**
     * Copies the full text and turns each summary entry into a Para in the same order, sizing the
     * list to the summary count up front; the title is not set here and stays null.
     */
    public TermsFragmentParams(Terms terms) {
        htmlTerms = terms.getFull();
        this.paraList = new ArrayList<>(terms.getSummary().size());
        for (TermsSummary summary : terms.getSummary()) {
            paraList.add(new Para(summary.getHeader(), summary.getBody()));
        }
    }

    /**
     * Must read exactly in the order writeToParcel writes (title, typed list, HTML), or later
     * fields would be read from the wrong positions.
     */
    public TermsFragmentParams(Parcel in) {
        title = in.readString();
        paraList = in.createTypedArrayList(Para.CREATOR);
        htmlTerms = in.readString();
    }

    public static final Creator<TermsFragmentParams> CREATOR = new Creator<TermsFragmentParams>() {
        @Override
        public TermsFragmentParams createFromParcel(Parcel in) {
            return new TermsFragmentParams(in);
        }

        @Override
        public TermsFragmentParams[] newArray(int size) {
            return new TermsFragmentParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // Each element is written through Para.writeToParcel, which is why the reading side needs
        // Para.CREATOR to rebuild the list.
        dest.writeTypedList(paraList);
        dest.writeString(htmlTerms);
    }

    public String getTitle() {
        return title;
    }

    public static class Para implements Parcelable {

        public String getHeader() {
            return header;
        }

        public String getBody() {
            return body;
        }

        private String header;
        private String body;

        public Para() {
        }

        public Para(String header, String body) {
            this.header = header;
            this.body = body;
        }

        /**
         * Reads header then body, mirroring the write order in writeToParcel below.
         */
        protected Para(Parcel in) {
            header = in.readString();
            body = in.readString();
        }

        public static final Creator<Para> CREATOR = new Creator<Para>() {
            @Override
            public Para createFromParcel(Parcel in) {
                return new Para(in);
            }

            @Override
            public Para[] newArray(int size) {
                return new Para[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(header);
            dest.writeString(body);
        }
    }
}
