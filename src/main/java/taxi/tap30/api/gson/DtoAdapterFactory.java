/*
 * Gives Gson an adapter for every type that unwraps the value from a top-level "data" field,
 * except VoidDto, which gets Gson's next adapter unchanged.
 */
package taxi.tap30.api.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import taxi.tap30.api.VoidDto;

@Deprecated
public class DtoAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType().equals(VoidDto.class))
            return gson.getDelegateAdapter(this, type);
        TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new DtoTypeAdapter<T>("data", delegate);
    }
}
