/*
 * Holds compile-time settings for the Alibaba Cloud log service as two sets, release and dev. Each
 * set has an app key, an app secret and an RSA public key stored as a Base64 string.
 */
package com.dorbetia.sawa

		// 阿里云log RELEASE
		const val ALI_REMOTE_LOG_RELEASE_APP_KEY = "YOUR_ALI_LOG_RELEASE_APP_KEY"   //appKey
		const val ALI_REMOTE_LOG_RELEASE_APP_SECRET = "YOUR_ALI_LOG_RELEASE_APP_SECRET"   //appSecret
		/**
		 * The release and dev keys differ, so a key must be used together with the app key and
		 * secret of the same set.
		 */
		const val ALI_REMOTE_LOG_RELEASE_RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCf0/e94lFOnMx2zHUVVcIreUWNBJaq5y8FEKtFfq+mL84uhhHu+fE58Bz7rzMFK8TSKhL27ye6g3TbuEqYWoojxRJDQkd4THeusG56SFXbkkWy1xD6nUYJ9t654QcwulhMl+y2E6otqb3Z8a688xsu4Fcd7NWMilgYq/ZnIaGEnwIDAQAB"   //公钥

		// 阿里云log DEV
		const val ALI_REMOTE_LOG_DEV_APP_KEY = "YOUR_ALI_LOG_DEV_APP_KEY"   //appKey
		const val ALI_REMOTE_LOG_DEV_APP_SECRET = "YOUR_ALI_LOG_DEV_APP_SECRET"   //appSecret
		/**
		 * Dev counterpart of the release public key above.
		 */
		const val ALI_REMOTE_LOG_DEV_RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC6RaXdk+34r1tcVttrsfqQGtRygeMqGl3hd+mW1O3j4bu4ZzUoqnaPeklhAKdjcE4hO1lDSOqi2ItSGPXB6MChcHjpHnKtU408emjxVuUIIWU9r+rjNoYAg7CkPaRLtn1pv2VxzcpQt+uoCxUJoV3S13Xcp9jKe3S8cjin48GFUQIDAQAB"   //公钥
