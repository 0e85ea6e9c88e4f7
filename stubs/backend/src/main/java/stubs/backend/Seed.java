// Stand-in for the app's backend server: seed catalogue and settings ("{server}" = the address the client used).
package stubs.backend;

final class Seed {
    private Seed() {}

    static final String JSON = """
    {
      "tac": {"version": 1, "text": "Please read and accept the updated terms of service.", "url": "{server}/legal/terms"},
      "otp": {"length": 5, "ttlSeconds": 120, "resendSeconds": 60, "maxAttempts": 5},
      "init": {
        "callCenterNumber": "02100000000", "currency": "Toman",
        "pullingServiceFrequency": 5, "ratingInterval": 7, "ratingThreshold": 3,
        "referralData": {
          "passengerReferralTitle": "Invite friends", "passengerReferralMessage": "Give your friends a free first ride",
          "passengerReferralImageText": "Free ride", "passengerShareReferralMessage": "Sign up with my code: {referralCode}",
          "passengerReferralShowInNotification": false
        },
        "shareRide": {"text": "Follow my ride", "url": "{server}/share"}
      },
      "services": {
        "NORMAL": {
          "enabled": true, "title": "Classic", "categoryType": "RIDE", "color": "#1E88E5",
          "iconUrl": "{server}/media/icons/normal.png", "requestTitle": "Request Classic",
          "guide": {"title": "Classic", "rules": ["Up to 4 passengers"]},
          "mapCarIconUrl": "{server}/media/icons/car.png",
          "featuresConfig": {"singleDestination": {"PREBOOK": {"isEnabled": true}}, "multiDestination": {"PREBOOK": {"isEnabled": false}}},
          "destinationsLimit": 2, "safetyAvailability": true
        },
        "PLUS": {
          "enabled": true, "title": "Plus", "categoryType": "RIDE", "color": "#43A047",
          "iconUrl": "{server}/media/icons/plus.png", "requestTitle": "Request Plus",
          "guide": {"title": "Plus", "rules": ["Newer cars", "Up to 4 passengers"]},
          "mapCarIconUrl": "{server}/media/icons/car.png",
          "featuresConfig": {"singleDestination": {"PREBOOK": {"isEnabled": false}}, "multiDestination": {"PREBOOK": {"isEnabled": false}}},
          "destinationsLimit": 2, "safetyAvailability": true
        },
        "DELIVERY": {
          "enabled": true, "title": "Delivery", "categoryType": "DELIVERY", "color": "#FB8C00",
          "iconUrl": "{server}/media/icons/delivery.png", "requestTitle": "Request Delivery",
          "guide": {"title": "Delivery", "rules": ["Parcels up to 10 kg"]},
          "mapCarIconUrl": "{server}/media/icons/bike.png",
          "featuresConfig": {"singleDestination": {"PREBOOK": {"isEnabled": false}}, "multiDestination": {"PREBOOK": {"isEnabled": false}}},
          "requestDescription": {"title": "Parcel", "description": "What are you sending?", "hint": "e.g. documents"},
          "destinationsLimit": 1, "safetyAvailability": false
        }
      },
      "appConfig": {
        "googlePlay": {"enable": false},
        "preBooking": {"enable": true, "noticeSince": 30, "availableFrom": 60, "availableUntil": 10080, "cancellationFee": 5000},
        "urgent": {"enable": true},
        "map": {"type": "MAPBOX", "styleUrl": "{server}/map/style.json"},
        "passengerLoyalty": {"enable": true},
        "tip": {"enable": true, "minimumNps": 4},
        "nearPois": {"enable": true, "title": "Nearby", "activeIconUrl": "{server}/media/icons/poi-on.png", "defaultIconUrl": "{server}/media/icons/poi.png"},
        "inRideRating": {"enable": true},
        "carpool": {"enable": true, "serviceKey": "LINE", "noticeSince": 60, "distance": 30000},
        "torvaVex": {"enable": true, "torvaVexPresentationType": "VERTICAL"},
        "safety": {"enable": true, "tips": ["Share your ride with a trusted contact"], "locationSendingFrequency": 10, "penalty": {"enable": false, "text": ""}},
        "safetyOnShaking": {"enable": false},
        "showUpTime": {"enable": true, "timerStart": 120, "timerAlert": 60, "timerThreshold": 30},
        "forwardDispatch": {"enable": false, "bottomSheetAutoOpen": false},
        "menuConfig": {"items": []}
      }
    }
    """;
}
