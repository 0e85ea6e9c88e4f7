/*
 * Converts safety share-setting responses into model objects, turning every missing value into a
 * default instead of null. convertDtoToModel passes the contact and option lists to the list
 * mappers, which map each element with the single-item mappers. A null list becomes an empty list,
 * a null element becomes a model with empty strings, and a null selected flag becomes false.
 */
package app.feature.safety.contacts;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SafetyDtoMapperKt {
    public static final SafetyShareSetting convertDtoToModel(SafetyShareSettingResponse safetyShareSettingResponse) {
        Intrinsics.checkNotNullParameter(safetyShareSettingResponse, "$this$convertDtoToModel");
        return new SafetyShareSetting(toContactModels(safetyShareSettingResponse.getContacts()), toOptionModels(safetyShareSettingResponse.getOptions()));
    }

    public static final Contact toContactModel(ContactDto contactDto) {
        String id;
        String str = "";
        // str starts as the empty default for id and name and is then reused for the phone; a
        // ContactDto with id "7" and null name and phone gives Contact("7", "", "").
        if (contactDto == null || (id = contactDto.getId()) == null) {
            id = str;
        }
        String name;
        if (contactDto == null || (name = contactDto.getName()) == null) {
            name = str;
        }
        String phoneNumber;
        if (!(contactDto == null || (phoneNumber = contactDto.getPhoneNumber()) == null)) {
            str = phoneNumber;
        }
        return new Contact(id, name, str);
    }

    public static final Option toOptionModel(OptionDto optionDto) {
        String title;
        String str = "";
        if (optionDto == null || (title = optionDto.getTitle()) == null) {
            title = str;
        }
        String value;
        if (!(optionDto == null || (value = optionDto.getValue()) == null)) {
            str = value;
        }
        Boolean selected;
        // The flag is true only when the DTO and its selected value are both present and true.
        return new Option(title, str, optionDto != null && (selected = optionDto.getSelected()) != null ? selected.booleanValue() : false);
    }

    public static final List<Contact> toContactModels(List<ContactDto> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        Iterable<ContactDto> iterable = list;
        // The list is presized to the input's size; the default of 10 applies only to iterables
        // that are not collections, which a List never is.
        ArrayList<Contact> contacts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ContactDto contactDto : iterable) {
            contacts.add(toContactModel(contactDto));
        }
        return contacts;
    }

    public static final List<Option> toOptionModels(List<OptionDto> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        Iterable<OptionDto> iterable = list;
        ArrayList<Option> options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (OptionDto optionDto : iterable) {
            options.add(toOptionModel(optionDto));
        }
        return options;
    }
}
