/*
 * Converts a list of header objects to and from a JSON text column for greenDAO, using a fresh
 * Gson instance in each direction.
 */
package com.zenlavex.magnetotaku.dataBaseDao;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenlavex.magnetotaku.model.response.PlayVideoBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class HeaderListCover implements PropertyConverter<List<PlayVideoBean.Headers>, String> {

    @Override
    public List<PlayVideoBean.Headers> convertToEntityProperty(String databaseValue) {

        // A null column yields a null list, not an empty one.
        if (databaseValue == null) {
            return null;
        }

        TypeToken<List<PlayVideoBean.Headers>> token = new TypeToken<List<PlayVideoBean.Headers>>() {
        };

        // An empty string skips Gson and yields a new empty list.
        if (!TextUtils.isEmpty(databaseValue)) {
            return new Gson().fromJson(databaseValue, token.getType());
        }
        return new ArrayList<>();
    }

    @Override
    public String convertToDatabaseValue(List<PlayVideoBean.Headers> entityProperty) {
        // An empty list is stored as null, so it reads back as null rather than as an empty list.
        return entityProperty == null || entityProperty.size() == 0
                ? null
                : new Gson().toJson(entityProperty);
    }
}
