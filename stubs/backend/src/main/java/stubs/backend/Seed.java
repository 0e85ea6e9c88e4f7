// Stand-in for the app's backend server: seed catalogue and settings ("{server}" = the address the client used).
package stubs.backend;

final class Seed {
    private Seed() {}

    static final String JSON = """
    {
      "tac": {"version": 1, "text": "Please read and accept the updated terms of service.", "url": "{server}/legal/terms"},
      "appVersion": {"minVersion": 0, "latest": 0, "maxVersion": 999999999, "version": "3.21.0",
        "latestVersionUrl": "https://play.google.com/store/apps/details?id=taxi.tap30.passenger.play",
        "forceUpdateMessage": "This version is no longer supported, please update the app.",
        "optionalUpdateMessage": "A new version of the app is available.", "optionalUpdateRidesCount": 3,
        "changelog": [{"version": "3.21.0", "changes": ["Faster start-up"]}]},
      "otp": {"length": 5, "ttlSeconds": 120, "resendSeconds": 60, "maxAttempts": 5},
      "init": {
        "callCenterNumber": "02100000000", "currency": "Toman",
        "pullingServiceFrequency": 5, "ratingInterval": 7, "ratingThreshold": 3,
        "referralData": {
          "passengerReferralTitle": "Invite friends", "passengerReferralMessage": "Give your friends a free first ride",
          "passengerReferralImageText": "Free ride", "passengerShareReferralMessage": "Sign up with my code: {referralCode}",
          "passengerReferralShowInNotification": false
        },
        "shareRide": {"text": "Follow my ride: ", "url": "{server}/share/"}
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
        },
        "LINE": {
          "enabled": true, "title": "Carpool", "categoryType": "RIDE", "color": "#00897B",
          "iconUrl": "{server}/media/icons/normal.png", "requestTitle": "Book a seat",
          "guide": {"title": "Carpool", "rules": ["Fixed stations"]},
          "mapCarIconUrl": "{server}/media/icons/car.png",
          "featuresConfig": {"singleDestination": {"PREBOOK": {"isEnabled": false}}, "multiDestination": {"PREBOOK": {"isEnabled": false}}},
          "destinationsLimit": 1, "safetyAvailability": false
        }
      },
      "appConfig": {
        "googlePlay": {"enable": false},
        "preBooking": {"enable": true, "noticeSince": 30, "availableFrom": 60, "availableUntil": 10080, "cancellationFee": 5000},
        "urgent": {"enable": true},
        "map": {"type": "MAPBOX", "styleUrl": "{server}/map/style.json"},
        "passengerLoyalty": {"enable": true},
        "tip": {"enable": true, "minimumNps": 7},
        "nearPois": {"enable": true, "title": "Nearby", "activeIconUrl": "{server}/media/icons/poi-on.png", "defaultIconUrl": "{server}/media/icons/poi.png"},
        "inRideRating": {"enable": true},
        "carpool": {"enable": true, "serviceKey": "LINE", "noticeSince": 60, "distance": 30000},
        "torvaVex": {"enable": true, "torvaVexPresentationType": "VERTICAL"},
        "safety": {"enable": true, "tips": ["Share your ride with a trusted contact"], "locationSendingFrequency": 10, "penalty": {"enable": false, "text": ""}},
        "safetyOnShaking": {"enable": false},
        "showUpTime": {"enable": true, "timerStart": 120, "timerAlert": 60, "timerThreshold": 30},
        "forwardDispatch": {"enable": false, "bottomSheetAutoOpen": false},
        "menuConfig": {"items": []}
      },
      "ride": {
        "auto": true, "assignSeconds": 8, "notFoundSeconds": 120, "boardSeconds": 30, "pickUpWaitSeconds": 180,
        "previewTtlSeconds": 300, "urgentFactor": 1.2, "nearRadius": 3000, "tipCharges": [2000, 5000, 10000],
        "statusText": {
          "FINDING_DRIVER": "Looking for a driver", "DRIVER_ASSIGNED": "{driver} is {minutes} min away",
          "DRIVER_ARRIVED": "{driver} has arrived", "ON_BOARD": "On the way, {minutes} min to go", "FINISHED": "You have arrived",
          "DRIVER_NOT_FOUND": "No driver was found", "CANCELED": "The ride was canceled"
        }
      },
      "rates": {
        "NORMAL": {"base": 15000, "perKm": 4000, "perMinute": 1000, "maxPassengers": 4, "extraPassenger": 0.1, "speedKmh": 30},
        "PLUS": {"base": 22000, "perKm": 5500, "perMinute": 1500, "maxPassengers": 4, "extraPassenger": 0.1, "speedKmh": 30},
        "DELIVERY": {"base": 10000, "perKm": 2500, "perMinute": 800, "maxPassengers": 1, "extraPassenger": 0, "speedKmh": 35},
        "LINE": {"base": 12000, "perKm": 0, "perMinute": 0, "maxPassengers": 4, "extraPassenger": 1, "speedKmh": 30}
      },
      "categories": {"RIDE": "Ride", "DELIVERY": "Delivery"},
      "fleet": [
        {"service": "NORMAL", "firstName": "Reza", "lastName": "Karimi", "phoneNumber": "09120000001", "vehicle": {"color": "White", "model": "Pride", "plateNumber": {"type": "NORMAL", "payload": {"firstPart": "12", "secondPart": "345", "letter": "B", "provinceCode": "10"}}}},
        {"service": "NORMAL", "firstName": "Ali", "lastName": "Moradi", "phoneNumber": "09120000002", "vehicle": {"color": "Silver", "model": "Peugeot 206", "plateNumber": {"type": "TAXI", "payload": {"firstPart": "23", "secondPart": "456", "letter": "T", "provinceCode": "20"}}}},
        {"service": "NORMAL", "firstName": "Sara", "lastName": "Ahmadi", "phoneNumber": "09120000003", "vehicle": {"color": "Black", "model": "Samand", "plateNumber": {"type": "WHEELCHAIR", "payload": {"firstPart": "34", "secondPart": "567", "provinceCode": "30"}}}},
        {"service": "PLUS", "firstName": "Mina", "lastName": "Rahimi", "phoneNumber": "09120000004", "vehicle": {"color": "Gray", "model": "Sonata", "plateNumber": {"type": "NORMAL", "payload": {"firstPart": "45", "secondPart": "678", "letter": "D", "provinceCode": "40"}}}},
        {"service": "PLUS", "firstName": "Hamid", "lastName": "Nazari", "phoneNumber": "09120000005", "vehicle": {"color": "Blue", "model": "Elantra", "plateNumber": {"type": "OTHER", "payload": {"plateNumber": "FZ-5678"}}}},
        {"service": "DELIVERY", "firstName": "Omid", "lastName": "Jafari", "phoneNumber": "09120000006", "vehicle": {"color": "Red", "model": "Honda 125", "plateNumber": {"type": "MOTORCYCLE", "payload": {"firstPart": "567", "secondPart": "89012"}}}},
        {"service": "LINE", "firstName": "Nima", "lastName": "Azadi", "phoneNumber": "09120000007", "vehicle": {"color": "White", "model": "Van", "plateNumber": {"type": "NORMAL", "payload": {"firstPart": "56", "secondPart": "789", "letter": "C", "provinceCode": "50"}}}}
      ],
      "places": [
        {"title": "Central Square", "address": "Central Square, Downtown", "latitude": 35.7000, "longitude": 51.4000},
        {"title": "City Park", "address": "North Avenue, City Park", "latitude": 35.7150, "longitude": 51.4050},
        {"title": "Railway Station", "address": "Station Square, South District", "latitude": 35.6600, "longitude": 51.3980},
        {"title": "University", "address": "College Street, University Campus", "latitude": 35.7040, "longitude": 51.3950},
        {"title": "City Mall", "address": "West Boulevard, City Mall", "latitude": 35.7580, "longitude": 51.3680},
        {"title": "General Hospital", "address": "Health Street, General Hospital", "latitude": 35.7250, "longitude": 51.4150},
        {"title": "Stadium", "address": "Sports Road, Stadium", "latitude": 35.7250, "longitude": 51.2750},
        {"title": "Airport", "address": "Airport Road, Terminal 1", "latitude": 35.6890, "longitude": 51.3130}
      ],
      "cancelReasons": [
        {"text": "Driver asked me to cancel", "code": "DRIVER_ASKED"},
        {"text": "Driver is too far away", "code": "DRIVER_FAR"},
        {"text": "I changed my plans", "code": "CHANGED_PLANS", "confirmationInfo": {"title": "Cancel the ride?", "text": "%s is already on the way", "textArgs": []}}
      ],
      "rating": {
        "ratingReasons": [
          {"key": "CLEAN_CAR", "text": "Clean car", "badge": {"icon": {"thumbnailUrl": "{server}/media/icons/clean.png"}, "text": "Clean"}},
          {"key": "GOOD_DRIVING", "text": "Good driving", "badge": {"icon": {"thumbnailUrl": "{server}/media/icons/driving.png"}, "text": "Safe"}},
          {"key": "BAD_DRIVING", "text": "Unsafe driving"},
          {"key": "WRONG_PRICE", "text": "Asked for a different price", "params": [{"key": "price", "type": "PRICE"}]},
          {"key": "LATE", "text": "Driver was late"}
        ],
        "ratingQuestions": [
          {"title": "What went wrong?", "from": 0, "to": 6, "reasonKeys": ["BAD_DRIVING", "WRONG_PRICE", "LATE"], "minimumRequiredReasons": 1, "maximumRequiredReasons": 3, "label": "Poor", "color": "#E53935", "type": "TEXT", "showCommentBox": true},
          {"title": "What did you like?", "from": 7, "to": 10, "reasonKeys": ["CLEAN_CAR", "GOOD_DRIVING"], "minimumRequiredReasons": 0, "maximumRequiredReasons": 2, "label": "Great", "color": "#43A047", "type": "BADGE", "showCommentBox": false}
        ]
      },
      "safety": {
        "minutes": 60, "maxContacts": 5, "startedMessage": "Your trusted contacts can follow your ride",
        "options": [{"title": "Share every ride", "value": "ALWAYS"}, {"title": "Share rides at night", "value": "NIGHT"}, {"title": "Only when I ask", "value": "MANUAL"}]
      },
      "faq": {"categories": [
        {"title": "Rides", "items": [
          {"type": "QUESTION", "payload": {"id": "q-lost", "title": "I left something in the car", "guide": "Tell us what you left and on which ride.", "ticketable": true, "rideRequired": "REQUIRED"}},
          {"type": "SUBCATEGORY", "payload": {"title": "Payment", "guide": "Fares and credit", "questions": [
            {"id": "q-fare", "title": "The fare was wrong", "guide": "Send us the ride and what you paid.", "ticketable": true, "rideRequired": "OPTIONAL"},
            {"id": "q-credit", "title": "How do I add credit?", "guide": "Open the wallet from the menu and choose an amount.", "ticketable": false, "rideRequired": "NOT_REQUIRED"}]}}]},
        {"title": "Account", "items": [
          {"type": "QUESTION", "payload": {"id": "q-account", "title": "Other questions", "guide": "Write to us and we answer here.", "ticketable": true, "rideRequired": "NOT_REQUIRED"}}]}
      ]},
      "hints": {"tutorials": [
        {"key": "poiTutorial", "payload": {"description": "Tap a place on the map to start your ride there"}},
        {"key": "inRideTipTutorial", "payload": {"description": "You can tip your driver during the ride"}},
        {"key": "endRideTipTutorial", "payload": {"description": "You can tip your driver after the ride"}}]},
      "rideQuestion": {"title": "Did the driver take the best route?", "positiveText": "Yes", "negativeText": "No"},
      "news": [{"newsItemId": "n-1", "title": "Ride safe tonight", "description": "Share your ride with a friend from the ride screen.",
        "imageUrl": "{server}/media/icons/news.png", "linkTitle": "Read more", "linkUrl": "{server}/news/n-1"}],
      "loyalty": {"currencyPerPoint": 1000, "pointsText": "You earned {points} points with this ride"},
      "announcement": {}
    }
    """;
}
