/*
 * Converts between the sign-in domain types and the API DTOs in both directions. Outgoing requests
 * are built by nesting the small mappers. The registration request wraps a profile DTO and a
 * referrer DTO. The phone confirmation request wraps confirmation, credential and device info DTOs
 * plus the package name, and the login request wraps a credential DTO. Incoming UserDto values
 * become User or UserTacInfo, with missing profile flags set to false. All functions are static
 * and keep no state, and each non-null parameter is checked with checkNotNullParameter, which
 * throws before any mapping starts.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.api.CompleteRegistrationRequestDto;
import taxi.tap30.api.ConfirmationDto;
import taxi.tap30.api.CredentialDto;
import taxi.tap30.api.DeviceInfoDto;
import taxi.tap30.api.DeviceTypeDto;
import taxi.tap30.api.PlatformDto;
import taxi.tap30.api.ProfileDto;
import taxi.tap30.api.ReferrerDto;
import taxi.tap30.api.RegisterOrLoginRequestDto;
import taxi.tap30.api.RoleDto;
import taxi.tap30.api.UserDto;
import taxi.tap30.passenger.domain.entity.DeviceInfo;
import taxi.tap30.passenger.domain.entity.Profile;
import taxi.tap30.passenger.domain.entity.TacInfo;
import taxi.tap30.passenger.domain.entity.User;
import taxi.tap30.passenger.domain.entity.UserTacInfo;

public final class AuthDtoMapperKt {
    public static final CompleteRegistrationRequestDto mapToCompleteRegistrationRequestDto(Profile profile, Referrer referrer) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(referrer, "referrer");
        return new CompleteRegistrationRequestDto(mapToProfileDto(profile), mapToReferrerDto(referrer));
    }

    public static final ConfirmationDto mapToConfirmationDto(Confirmation entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        // Only the confirmation code is sent.
        return new ConfirmationDto(entity.getCode());
    }

    public static final CredentialDto mapToCredentialDto(Credential entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        // The role is always PASSENGER; only the phone number is taken from the entity.
        return new CredentialDto(entity.getPhoneNumber_RtAeIy8(), RoleDto.PASSENGER);
    }

    public static final DeviceInfoDto mapToDeviceInfoDto(DeviceInfo deviceInfo) {
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        // Platform and device type go through mapToPlatformDto and mapToDeviceTypeDto, and the
        // other seven fields are copied in the order the DTO constructor takes them.
        return new DeviceInfoDto(mapToPlatformDto(deviceInfo.getPlatform()), deviceInfo.getOsVersion(), deviceInfo.getDeviceVendor(), deviceInfo.getDeviceModel(), deviceInfo.getOperator(), deviceInfo.getAppVersion(), deviceInfo.getDeviceToken(), mapToDeviceTypeDto(deviceInfo.getDeviceType()), deviceInfo.getDeviceId());
    }

    public static final DeviceTypeDto mapToDeviceTypeDto(String deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        // The deviceType value does not change the result: any non-null string gives ANDROID.
        return DeviceTypeDto.ANDROID;
    }

    public static final ConfirmPhoneNumberRequestDto mapToPhoneNumberRequestDto(String phoneNumber, Confirmation confirmation, DeviceInfo deviceInfo, String packageName) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(confirmation, "confirmation");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        // The credential is built inline from the raw phone number with role PASSENGER, which is
        // the same result mapToCredentialDto gives for a Credential entity.
        return new ConfirmPhoneNumberRequestDto(mapToConfirmationDto(confirmation), new CredentialDto(phoneNumber, RoleDto.PASSENGER), mapToDeviceInfoDto(deviceInfo), packageName);
    }

    public static final PlatformDto mapToPlatformDto(String platform) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        // As with device type, any non-null platform string gives ANDROID.
        return PlatformDto.ANDROID;
    }

    public static final Profile mapToProfile(ProfileDto profileDto) {
        Intrinsics.checkNotNullParameter(profileDto, "profileDto");
        // Missing hearingImpaired or inWheelchair flags become false. The picture URL is copied
        // from the DTO, as in mapToUserTac.
        return new Profile(profileDto.getFirstName(), profileDto.getLastName(), profileDto.getEmail(), profileDto.getEmailVerified(), profileDto.getPhoneNumber(), profileDto.getHearingImpaired() != null ? profileDto.getHearingImpaired().booleanValue() : false, profileDto.getInWheelchair() != null ? profileDto.getInWheelchair().booleanValue() : false, profileDto.getProfilePictureUrl());
    }

    public static final ProfileDto mapToProfileDto(Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        // The two boolean flags are boxed, so a Profile sent out and read back through
        // mapToProfile keeps them; only a DTO that arrives with null flags turns them into false.
        return new ProfileDto(profile.getFirstName(), profile.getLastName(), profile.getEmail(), profile.getEmailVerified(), profile.getPhoneNumber(), Boolean.valueOf(profile.getHearingImpaired()), Boolean.valueOf(profile.getInWheelchair()), profile.getProfilePictureUrl());
    }

    public static final ReferrerDto mapToReferrerDto(Referrer entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        // Only the referrer code is carried over.
        return new ReferrerDto(entity.getReferrerCode());
    }

    public static final RegisterOrLoginRequestDto mapToRegisterOrLoginRequestDto(Credential credential) {
        Intrinsics.checkNotNullParameter(credential, "credential");
        return new RegisterOrLoginRequestDto(mapToCredentialDto(credential));
    }

    public static final User mapToUser(UserDto userDto) {
        Intrinsics.checkNotNullParameter(userDto, "userDto");
        int id = userDto.getId();
        String referralCode = userDto.getReferralCode();
        ProfileDto profile = userDto.getProfile();
        // A UserDto without a profile gives a User whose profile is null, and id, referral code
        // and registered flag are copied unchanged.
        return new User(id, referralCode, profile != null ? mapToProfile(profile) : null, userDto.getRegistered());
    }

    /**
     * tacInfoDto may be null, which gives a UserTacInfo with null tac info. The profile is mapped
     * inline with the same false defaults and picture URL as mapToProfile.
     */
    public static final UserTacInfo mapToUserTac(UserDto user, TacInfoDto tacInfoDto) {
        Intrinsics.checkNotNullParameter(user, "user");
        int id = user.getId();
        String referralCode = user.getReferralCode();
        ProfileDto profile = user.getProfile();
        TacInfo tacInfo = null;
        // This repeats mapToProfile field by field, so any change to that mapping must be made
        // here too, or User and UserTacInfo results will differ for the same DTO.
        Profile mappedProfile = profile != null ? new Profile(profile.getFirstName(), profile.getLastName(), profile.getEmail(), profile.getEmailVerified(), profile.getPhoneNumber(), profile.getHearingImpaired() != null ? profile.getHearingImpaired().booleanValue() : false, profile.getInWheelchair() != null ? profile.getInWheelchair().booleanValue() : false, profile.getProfilePictureUrl()) : null;
        User mappedUser = new User(id, referralCode, mappedProfile, user.getRegistered());
        // Version, text and url are copied as they are into TacInfo.
        if (tacInfoDto != null) {
            tacInfo = new TacInfo(tacInfoDto.getVersion(), tacInfoDto.getText(), tacInfoDto.getUrl());
        }
        return new UserTacInfo(mappedUser, tacInfo);
    }
}
