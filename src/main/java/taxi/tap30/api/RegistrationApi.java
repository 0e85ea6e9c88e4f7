package taxi.tap30.api;

import BWT.NZV_2;
import BWT.QHM_2;
import BWT.SUU_2;

import ZDR.LOX_2;

/**
 * Shares the path "v2/user" with login below; only the method annotation tells the two calls
 * apart.
 */
public interface RegistrationApi {
    @QHM_2("v2/user")
    LOX_2<ApiResponse<CompleteRegistrationResponseDto>> completeRegistration(@NZV_2 CompleteRegistrationRequestDto completeRegistrationRequestDto);

    @SUU_2("v2/user/confirm")
    LOX_2<ApiResponse<ConfirmPhoneNumberResponseDto>> confirm(@NZV_2 ConfirmPhoneNumberRequestDto confirmPhoneNumberRequestDto);

    @SUU_2("v2/user")
    LOX_2<VoidDto> login(@NZV_2 RegisterOrLoginRequestDto registerOrLoginRequestDto);
}
