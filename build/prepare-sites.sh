#!/usr/bin/env bash
# Makes what runs and tests need to reach the stand-in sites server (stubs/sites) instead of the
# real sites: its key store (a self-signed key for the sites' host names), a trust store holding
# its certificate, and a hosts file (-Djdk.net.hosts.file) pointing those names at 127.0.0.1.
set -euo pipefail
cd "$(dirname "$0")/.."
S=$PWD/target/sites
HOSTS="media-api.example clip-fetch.example player.vimeo.com www.instagram.com instagram.com www.facebook.com facebook.com"
mkdir -p "$S"
if [ ! -f "$S/server.jks" ] || [ ! -f "$S/truststore.jks" ]; then
  rm -f "$S/server.jks" "$S/truststore.jks" "$S/server.cer"
  keytool -genkeypair -noprompt -alias sites -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=media-api.example" -ext "SAN=$(printf 'dns:%s,' $HOSTS | sed 's/,$//')" \
    -keystore "$S/server.jks" -storepass changeit
  keytool -exportcert -rfc -noprompt -alias sites -keystore "$S/server.jks" -storepass changeit -file "$S/server.cer"
  keytool -importcert -noprompt -alias sites -file "$S/server.cer" \
    -keystore "$S/truststore.jks" -storepass changeit
fi
{ echo "127.0.0.1 localhost"; for h in $HOSTS; do echo "127.0.0.1 $h"; done; } > "$S/hosts"
